package app.actions3

/**
 * Wallet screen state while the banking details are fetched.
 */
object LoadingAction : Action()
