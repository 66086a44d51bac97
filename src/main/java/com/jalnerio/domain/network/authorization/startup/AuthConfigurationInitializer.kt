package com.jalnerio.domain.network.authorization.startup

import android.content.Context
import authentication.AuthenticationRepository
import app.startup2.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthConfigurationInitializer : Component, AuthenticationRepository, KoinComponent {

    override val name: String = "AuthConfigurationInitializer"

    private val tokenStore by inject<JwtStore>()
    private val sessionStore by inject<SessionStore>()
    private val authRepository by inject<AuthenticationRepository>()

    override fun preload(context: Context) {
        // Runs in its own IO scope, so preload returns at once and reading the token does not
        // block startup. Nothing keeps a reference to this scope, so it cannot be cancelled from
        // here.
        launch(CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            val token = tokenStore.token()
            // The session expiry is taken from the stored token's expiration.
            sessionStore.updateExpirationDate(token.expiration)
        }
    }

    // Delegates to the injected implementation.
    override fun launch(scope: CoroutineScope, action: suspend CoroutineScope.() -> Unit): Job {
        return authRepository.launch(scope, action)
    }
}
