package app.common2

import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import kotlin.coroutines.resume

/**
 * Runs the token request and suspends until AppAuth answers; a missing response fails with the
 * AuthorizationException AppAuth gave.
 */
internal suspend fun AuthorizationService.authenticate(
    request: TokenRequest,
    clientAuthentication: ClientAuthentication,
): Result<TokenResponse> =
    suspendCancellableCoroutine { continuation ->
        performTokenRequest(request, clientAuthentication) { response, exception ->
            continuation.resume(
                if (response != null) Result.success(response)
                else Result.failure(exception ?: IllegalStateException("No token response"))
            )
        }
    }
