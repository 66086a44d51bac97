/*
 * Runs FraudService.initialize as an asynchronous startup step on the main dispatcher. The service
 * is fetched from Koin only when initialize first reads it, and config returns the default
 * initializer settings.
 */
package com.jalnerio.payment.fraud.startup

import android.content.Context
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import config.defaultInitializerConfig
import app.brinolin.FraudService
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import startup.InitializerConfig

class FraudServiceInitializer : AsyncComponentInitializer, KoinComponent {

    /**
     * The synchronized lazy lets concurrent first reads resolve the service from Koin only once.
     */
    private val service: FraudService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FraudService>()
    }

    override val name: String = "FraudServiceInitializer"

    override val coroutineContext = Dispatchers.Main

    override suspend fun initialize(context: Context) {
        service.initialize()
    }

    fun config(): InitializerConfig = defaultInitializerConfig()
}
