package app.flow5

import app.analytics8.FlowOrigin

/**
 * Starts the session after sign-in (SignInCoordinator): ends with IneligibleUser carrying the user
 * when it started, a PlaceholderState otherwise.
 */
interface SessionStarter {
    suspend fun signInAndRefresh(analyticsFlow: FlowOrigin?): IneligibleUserBase
}
