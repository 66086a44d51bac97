package auth2

import app.auth.flow.AuthManager
import app.session3.AccessToken
import app.session3.TokenState
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The first commit's AuthTokenManager.saveToken, moved out unchanged: it merges the token into
 * another version's stored authorization response (AuthManager.store, copyWith, toCredentialModel),
 * which this version's AppAuth session does not have. Kept out of the build.
 */
class LostAuthTokenManager {

    val tokenState = MutableStateFlow<SingleUseEvent<TokenState>?>(null)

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
