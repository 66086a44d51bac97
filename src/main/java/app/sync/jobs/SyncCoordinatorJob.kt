/*
 * Suspending job that hands its stored request to the authenticator and returns the result.
 */
package app.sync.jobs

import app.auth.token.TokenAuthenticator
import gS.M_2

internal class SyncCoordinatorJob(private val coordinator: TokenAuthenticator, private val request: M_2?) {

    suspend fun run(): Any? {
        return coordinator.authenticateRequest(request)
    }
}
