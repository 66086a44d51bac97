package auth2

import app.auth.flow.AuthManager
import app.auth.model.toCredentials
import app.session3.AccessToken
import app.session3.TokenState
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.TokenResponse

class AuthTokenManager internal constructor(
    private val authService: AuthManager
) : AuthenticationRepository {

    val tokenState = MutableStateFlow<SingleUseEvent<TokenState>?>(null)

    override val accessTokenState: StateFlow<SingleUseEvent<TokenState>?> get() = tokenState

    override fun getCurrentToken(): AccessToken? {
        return AuthManager.getStore().loadState()
            .let { state ->
                when (state.isAuthorized) {
                    // Only an authorized stored state yields a token; anything else returns null
                    // without a network call.
                    true -> state.toCredentials()
                    else -> null
                }
            }?.toAuthModel()
    }

    override suspend fun fetchToken(): Result<AccessToken> {
        // A failed refresh is returned as is and nothing is saved; a success is persisted before
        // being returned.
        return authService.refreshSession()
            .map { session ->
                session.toAuthModel().also { token ->
                    saveToken(token)
                }
            }
    }

    /**
     * Behaves exactly like fetchToken, including returning a failure instead of null.
     */
    override suspend fun fetchTokenOrNull(): Result<AccessToken> {
        return fetchToken()
    }

    override suspend fun invalidateToken(isExpired: Boolean) {
        when (isExpired) {
            // An expired token clears the stored session and emits EXPIRED; otherwise a default
            // authentication runs and UNSET is emitted.
            true -> { AuthManager.clearSession()
                tokenState.value = SingleUseEvent(TokenState.EXPIRED) }
            else -> { authService.authenticateWithDefaults()
                tokenState.value = SingleUseEvent(TokenState.UNSET) }
        }
    }

    override suspend fun saveToken(token: AccessToken) {
        val store = AuthManager.getStore()
        // Only a state with a previous token response is updated; otherwise the loaded state is
        // saved back unchanged. AppAuth keeps the tokens in the last token response (the first
        // commit's form, which merged them into another version's authorization response, is in
        // LostAuthTokenManager.kt).
        store.loadState().apply {
            lastTokenResponse?.let { lastResponse ->
                update(
                    TokenResponse.Builder(lastResponse.request)
                        .setTokenType(token.grantType)
                        .setAccessToken(token.token)
                        .setAccessTokenExpirationTime(token.expirationTime)
                        .setRefreshToken(token.refreshToken)
                        .setIdToken(token.idToken)
                        .build(),
                    // AppAuth takes a response or an exception, never both.
                    null
                )
            }
        }.also(store::saveState)
        // Emitted even when the stored state has no last token response and nothing was merged
        // into it.
        tokenState.value = SingleUseEvent(TokenState.SET)
    }
}
