/*
 * Builds a retry request when OkHttp reports an authentication failure. If the failed request was
 * sent with an outdated token, it reuses the stored token; otherwise it asks the refresher for a
 * new one. Requests that fail the method check or the response-count check are not retried.
 */
package app.auth.token

import app.auth2.TokenRefresher
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class TokenAuthenticator(
    private val tokenProvider: TokenRefresher,
) : Authenticator {

    /**
     * OkHttp treats a null result as giving up, so each early return ends the retry. runBlocking
     * holds OkHttp's calling thread until the suspending token lookups finish.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request
        if (!originalRequest.isGetOrHead) return null
        if (response.countResponses() >= 1) return null

        return runBlocking {
            doRequest(originalRequest)
        }
    }

    private suspend fun doRequest(originalRequest: Request): Request? {
        // Without a current token there is nothing to retry with
        val accessToken = getAccessToken() ?: return null
        return retryIfTokenIsFresh(originalRequest, accessToken)
            ?: retryWithRefreshedToken(originalRequest)
    }

    private fun retryIfTokenIsFresh(originalRequest: Request, accessToken: String): Request? {
        val originalTokenHeader = originalRequest.header("Authorization")

        // The request was sent with an older token than the current one
        return if (originalTokenHeader?.startsWith(prefix = accessToken) == false) {
            originalRequest.newBuilder(accessToken)
        } else {
            // This branch is reached when the header already starts with the current token, or
            // when it is absent, because null == false is false. doRequest then falls back to a
            // refresh.
            null
        }
    }

    private suspend fun retryWithRefreshedToken(originalRequest: Request): Request? {
        return getRefreshedToken()?.let { originalRequest.newBuilder(it) }
    }

    suspend fun getAccessToken(): String? {
        return tokenProvider.tokenRepository
            .getCurrentToken()?.authHeader
    }

    suspend fun getRefreshedToken(): String? {
        return tokenProvider.refreshToken()?.authHeader
    }
}
