package app.auth

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import org.json.JSONException

class AuthStateRepository(
    private val store: AuthStateStore
) {

    /**
     * A stored string that fails JSON parsing yields a fresh AuthState instead of throwing, as does an
     * absent value.
     */
    fun loadState() = try {
        store.authState?.let { AuthState.jsonDeserialize(it) } ?: AuthState()
    } catch (exception: JSONException) {
        AuthState()
    }

    fun saveState(state: AuthState) {
        val json = state.jsonSerialize()
        // Only the fields AuthState serializes are kept; whatever else it holds is dropped on save.
        store.authState = json.toString()
    }

    fun updateConfig(config: AuthorizationServiceConfiguration?) {
        val state = loadState()
        // Returns early when the stored and new config give equal JSON, so the saved state
        // is kept and not rebuilt.
        if (state.authorizationServiceConfiguration?.toJsonString() == config?.toJsonString()) return
        val newState = config?.let { AuthState(it) } ?: AuthState()
        state.lastAuthorizationResponse?.let { newState.update(it, null) }
        // Carried over only when exactly one of token response and exception is present
        if ((state.lastTokenResponse != null) xor (state.authorizationException != null)) {
            newState.update(state.lastTokenResponse, state.authorizationException)
        }
        saveState(newState)
    }

}
