package app.account3;

/**
 * Outcome of deleting the account: FailedState (deleted, session ended), IdleState (the server
 * refused the deletion) or LoadingState (any other failure).
 */
public abstract class AccountSettings {
}
