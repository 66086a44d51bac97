package app.auth

import SK.d_2
import YP.r_2
import bS.m_2
import org.json.JSONException
import org.json.JSONObject
import serialization.toAuthState

class AuthStateRepository(
    private val store: AuthStateStore
) {

    /**
     * A stored string that fails JSON parsing yields a fresh d_2 instead of throwing, as does an
     * absent value.
     */
    fun loadState() = try {
        store.authState?.toAuthState() ?: d_2()
    } catch (exception: JSONException) {
        d_2()
    }

    fun saveState(state: d_2) {
        val json = JSONObject().apply {
            r_2.d0(this, "refreshToken", state.a_4)
            r_2.d0(this, "scope", state.b)
            state.c?.let { r_2.a0(this, "config", it.a()) }
            state.g?.let { r_2.a0(this, "mAuthorizationException", it.h()) }
            state.d?.let { r_2.a0(this, "lastAuthorizationResponse", it.q0()) }
            state.e?.let { r_2.a0(this, "mLastTokenResponse", it.b()) }
            state.f?.let { r_2.a0(this, "lastRegistrationResponse", it.b()) }
        }
        // Only the fields written above are kept; whatever else d_2 holds is dropped on save.
        store.authState = json.toString()
    }

    fun updateConfig(config: m_2?) {
        val state = loadState()
        // Returns early when the stored and new config give equal b() values, so the saved state
        // is kept and not rebuilt.
        if (state.d()?.b() == config?.b()) return
        val newState = config?.let { d_2(it) } ?: d_2()
        state.d?.let { newState.j(it, null) }
        // Carried over only when exactly one of token response and exception is present
        if ((state.e != null) xor (state.g != null)) {
            newState.k(state.e, state.g)
        }
        saveState(newState)
    }

}
