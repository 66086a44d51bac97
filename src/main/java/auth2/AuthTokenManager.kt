package auth2

import app.auth.flow.AuthManager
import app.session3.AccessToken
import app.session3.TokenState
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AuthState

class AuthTokenManager(
    private val authService: AuthManager
) : AuthenticationRepository {

    val tokenState = MutableStateFlow<SingleUseEvent<TokenState>?>(null)

    override val accessTokenState: StateFlow<SingleUseEvent<TokenState>?> get() = tokenState

    override fun getCurrentToken(): AccessToken? {
        return AuthManager.store.loadState()
            .let { state ->
                when (state.isAuthorized) {
                    // Only an authorized stored state yields a token; anything else returns null
                    // without a network call.
                    true -> AuthStateMapper.toSession(state)
                    else -> null
                }
            }?.run(::toAuthModel)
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
            true -> { AuthManager.clearSession<AuthState>()
                tokenState.value = SingleUseEvent(TokenState.EXPIRED) }
            else -> { authService.authenticateWithDefaults()
                tokenState.value = SingleUseEvent(TokenState.UNSET) }
        }
    }

    override suspend fun saveToken(token: AccessToken) {
        val newCredentials = token.toCredentialModel()
        val store = AuthManager.store
        // Only a state with a previous authorization response is updated; otherwise the loaded
        // state is saved back unchanged.
        store.loadState().apply {
            lastAuthorizationResponse?.let { lastResponse ->
                update(
                    resp = lastResponse.copyWith(
                        tokenType = newCredentials.tokenType,
                        accessToken = newCredentials.accessToken,
                        accessTokenExpirationTime = newCredentials.expirationTime,
                        refreshToken = newCredentials.refreshToken,
                        idToken = newCredentials.idToken
                    ),
                    ex = authException
                )
            }
        }.also(store::saveState)
        // Emitted even when the stored state has no last authorization response and nothing was
        // merged into it.
        tokenState.value = SingleUseEvent(TokenState.SET)
    }
}
