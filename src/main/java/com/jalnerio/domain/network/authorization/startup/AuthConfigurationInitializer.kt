package com.jalnerio.domain.network.authorization.startup

import android.content.Context
import app.auth.flow.AuthManager
import app.auth3.AuthConfigSetup
import app.startup2.Component
import app.state5.CartRepository as AuthenticationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import market.Market
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Configures the sign-in service from the current market's authentication settings, again each time
 * the current market changes (AuthConfigSetup). It follows the market through the current-market
 * observable (app.state5's, ActionStateProvider), to which its own observeState delegates.
 */
class AuthConfigurationInitializer : Component, AuthenticationRepository, KoinComponent {

    override val name: String = "AuthConfigurationInitializer"

    // The sign-in service's holder, which AuthConfigSetup configures.
    internal val tokenStore by inject<AuthManager>()
    private val authRepository by inject<AuthenticationRepository>()

    override fun initialize(context: Context) {
        // Runs in its own IO scope, so initialize returns at once and the configuration does not
        // block startup. Nothing keeps a reference to this scope, so it cannot be cancelled from
        // here.
        observeState(CoroutineScope(Dispatchers.IO + SupervisorJob())) { market ->
            AuthConfigSetup(this)(market as Market)
        }
    }

    // Delegates to the injected implementation.
    override fun observeState(scope: CoroutineScope, action: suspend (Any?) -> Unit): Job {
        return authRepository.observeState(scope, action)
    }
}
