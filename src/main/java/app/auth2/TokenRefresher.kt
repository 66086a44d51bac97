package app.auth2

import app.concurrency.StateHolder
import app.flow5.UserRefreshContract
import app.logging.util.info
import app.logging.util.extras
import auth.AuthorizationConfig.authorization
import app.session3.AccessToken
import auth2.AuthenticationRepository
import net.openid.appauth.AuthorizationException.GeneralErrors as GeneralAuthErrors
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.openid.appauth.AuthorizationException
import java.util.Date

internal class TokenRefresher(
    val logoutUser: UserRefreshContract,
    val tokenRepository: AuthenticationRepository
) {

    /**
     * Shares one in-flight refresh so concurrent callers wait for the same fetched token.
     */
    private val tokenRefresh = StateHolder()
    private val mutex = Mutex()

    /**
     * Logs the failure and logs the user out only when the grant is treated as invalid.
     */
    private suspend fun handleRefreshError(
        error: Throwable,
        invalidGrantCodeIsError: Boolean
    ) {
        authorization.warn("Refresh Token Error") {
            extras { invalidGrantCodeIsError to error }
        }
        if (invalidGrantCodeIsError) {
            logoutUser.refreshUserIfAuthorized(true)
        }
    }

    suspend fun getAccessToken(): AccessToken? {
        // Reading the current token under the mutex keeps it from racing a refresh in progress.
        val current = mutex.withLock {
            tokenRepository.getCurrentToken().let {
                when {
                    it == null -> {
                        // With no token at all there is nothing to refresh, so the user is logged
                        // out and null returned.
                        logoutUser.refreshUserIfAuthorized(true)
                        return null
                    }

                    // Tokens expiring within the next five minutes get refreshed
                    it.expirationTime < Date().time + 300000 -> null
                    else -> it
                }
            }

        }
        if (current != null) return current
        return refreshToken()
    }

    /**
     * Fetches a new token even when the current one is still valid (the authenticator's retry after
     * a rejected token); null when the refresh fails.
     */
    suspend fun refreshToken(): AccessToken? {
        // The mutex is released before loading, so the holder, not the lock, deduplicates
        // refreshes.
        return tokenRefresh.getOrLoad {
            mutex.withLock {
                authorization.info("New access token requested")
                tokenRepository.fetchTokenOrNull().getOrElse {
                    if (it is AuthorizationException) {
                        // The ignored error code leaves the session untouched and just yields
                        // null.
                        // A network failure is ignored: it says nothing about the grant.
                        if (it.code != GeneralAuthErrors.NETWORK_ERROR.code) {
                            handleRefreshError(
                                it,
                                invalidGrantCodeIsError = it.type == 2
                            )
                        }
                    } else {
                        // Any non-authorization failure is treated as an invalid grant and logs
                        // the user out.
                        handleRefreshError(
                            it,
                            invalidGrantCodeIsError = true
                        )
                    }

                    // Every failure path ends with a null token rather than throwing.
                    null
                }
            }
        } as AccessToken?
    }
}
