package auth2

import app.session3.AccessToken

/**
 * The user's access token: the stored one, a refreshed one, and saving or invalidating it.
 * AuthTokenManager is the implementation.
 */
interface AuthenticationRepository {
    /** The stored token when the stored session is authorized, else null; no network call. */
    fun getCurrentToken(): AccessToken?

    /** Refreshes the session and saves the new token. */
    suspend fun fetchToken(): Result<AccessToken>

    suspend fun fetchTokenOrNull(): Result<AccessToken>

    /** Expired: the session is cleared; otherwise a default authentication runs. */
    suspend fun invalidateToken(isExpired: Boolean)

    suspend fun saveToken(token: AccessToken)
}
