package app.flow5

/**
 * Outcome of the user refresh after sign-in: [EligibleUser] or [Failure].
 */
abstract class AuthState
