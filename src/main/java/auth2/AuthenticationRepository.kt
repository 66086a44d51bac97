package auth2

import app.session3.AccessToken
import app.session3.TokenState
import event.SingleUseEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's access token: the stored one, a refreshed one, and saving or invalidating it.
 * AuthTokenManager is the implementation.
 */
interface AuthenticationRepository {
    /** The latest token state (set, unset, expired) as a single-use event; null before the first change. */
    val accessTokenState: StateFlow<SingleUseEvent<TokenState>?>

    /** The stored token when the stored session is authorized, else null; no network call. */
    fun getCurrentToken(): AccessToken?

    /** Refreshes the session and saves the new token. */
    suspend fun fetchToken(): Result<AccessToken>

    suspend fun fetchTokenOrNull(): Result<AccessToken>

    /** Expired: the session is cleared; otherwise a default authentication runs. */
    suspend fun invalidateToken(isExpired: Boolean)

    suspend fun saveToken(token: AccessToken)
}
