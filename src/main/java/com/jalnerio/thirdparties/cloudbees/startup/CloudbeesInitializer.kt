/*
 * Sets up the Rox feature-flag client on an IO coroutine context and copies its flags into the
 * injected FlagStore. initialize builds RoxOptions whose fetch handler marks the client ready and
 * triggers a flag save. It then registers the property sync callback, records a trace event, calls
 * Rox.setup and records a message. The initialized flag is the state shared by the fetch handler
 * and the sync callback. Until the first configuration arrives, onPropertiesUpdated returns at
 * once, so Rox.getFlags is never copied before a fetch has completed.
 */
package com.jalnerio.thirdparties.cloudbees.startup

import android.app.Application
import android.content.Context
import app.remoteconfig.CloudbeesConfiguration
import app.remoteconfig.FeatureDependencies
import app.remoteconfig.cloudbeesPropertiesSyncFlow
import app.remoteconfig.RolloutLogger
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import app.config9.AppConfig
import dispatchers.DispatcherProvider
import featureflags.FlagStore
import io.rollout.android.Rox
import io.rollout.android.client.RoxOptions
import io.rollout.flags.Freeze
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext
import logging.EventLevel
import logging.EventSinkRegistry
import app.logging.util.LogParameters

public class CloudbeesInitializer : AsyncComponentInitializer, KoinComponent {

    override val name: String = "CloudbeesInitializer"
    private val initialized = AtomicBoolean(false)

    private val config: CloudbeesConfiguration by inject()
    private val dispatchers: DispatcherProvider by inject()
    private val roxRepository: FeatureDependencies by inject()
    private val flagStore: FlagStore by inject()

    private var pendingValue: Any? = null

    /**
     * Reading dispatchers here resolves the lazy Koin injection while the object is being
     * constructed, so Koin must already be started when this initializer is created.
     */
    override val coroutineContext: CoroutineContext = dispatchers.io

    override suspend fun initialize(context: Context) {
        val options = RoxOptions.Builder()
            .withConfigurationFetchedHandler {
                pendingValue = it
                initialized.set(true)
                onPropertiesUpdated()
            }
            .withVersion(AppConfig.versionName)
            .withFreeze(Freeze.None)
            .withLogger(RolloutLogger.INSTANCE)
            .build()
        System.setProperty("ROX_DEV_MODE_SECRET", "")

        // The following syncs Rollout properties.
        roxRepository.cloudbeesPropertiesSyncFlow(::onPropertiesUpdated)

        // Reports the Rox setup as a traced event to every registered sink.
        val parameters = LogParameters()
        val level = EventLevel.TRACE
        EventSinkRegistry.recordEvent(name = EventNames.InitCloudbees, level = level, parameters = parameters)
        // The cast throws ClassCastException if the application context is not an Application.
        Rox.setup(context.applicationContext as Application, config.apiKey, options)
        EventSinkRegistry.recordMessage(name = EventNames.InitCloudbees)
    }

    private fun onPropertiesUpdated() {
        if (!initialized.get()) return
        flagStore.saveFlags(Rox.getFlags())
    }

    private companion object {
        object EventNames {
            const val InitCloudbees = "app.init_cloudbees"
        }
    }
}
