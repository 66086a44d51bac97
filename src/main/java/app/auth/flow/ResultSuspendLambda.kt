/*
 * Passes a non-null authorization result to AuthManager.handleAuthResult and returns the
 * AuthFlowResult it gives back.
 */
package app.auth.flow

import app.auth.model.AuthFlowResult
import auth.result.AuthorizationResult
import kotlin.NoWhenBranchMatchedException

suspend fun ResultSuspendLambda(
    result: AuthorizationResult?
): AuthFlowResult {
    // A null result throws NoWhenBranchMatchedException and never reaches AuthManager.
    if (result == null) {
        throw NoWhenBranchMatchedException()
    }
    return AuthManager.handleAuthResult(result)
}
