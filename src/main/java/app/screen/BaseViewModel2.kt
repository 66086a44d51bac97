package app.screen

/**
 * State of the authentication screen: [Loading] while authenticating, [AuthErrorState] when the
 * profile could not be fetched.
 */
sealed class BaseViewModel2
