/*
 * Sets up the app at process start: onCreate fills the global AppConfig and AnalyticsConfig
 * values, registers error loggers, starts Koin, and then uses Koin to resolve analytics and
 * startup components. The order of these steps matters because the later steps depend on the
 * earlier ones. The static config is set first. Koin must be running before any get<...>() call.
 * getResources applies the device's adjusted default locale list every time resources are
 * requested.
 */
package com.jalnerio

import analyticsconfig.AnalyticsConfig
import android.app.Application
import android.content.res.Resources
import android.os.LocaleList
import androidx.lifecycle.ProcessLifecycleOwner
import app.config9.AppConfig
import app.config9.Environment2 as Environment
import app.config9.Platform
import com.jalnerio.domain.analytics.AnalyticsDataCollectorInitializer
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.startup2.ComponentInitializer
import app.logging2.CrashlyticsLogger
import datadog.DatadogConfiguration
import datadog.DatadogService
import app.util5.MultiDelegate
import app.core.lazy.appModule
import app.encoding.XorDecoder
import initializers.AnalyticsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.util.AppLifecycleLogger
import logging.ErrorLoggerRegistry
import logging.EventLevel
import logging.EventSinkRegistry
import app.logging.util.LogLevel
import app.logging.util.LogParameters
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import setup.AppSetup

open class BMApplication : Application() {

    @OptIn(KoinInternalApi::class)
    private val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope() }

    /**
     * On every call, this overwrites the locale list in the returned Resources' configuration with
     * LocaleList.getAdjustedDefault() before handing the Resources back, so callers see the
     * current default locale order.
     */
    final override fun getResources(): Resources {
        val res = super.getResources()
        res.configuration.setLocales(LocaleList.getAdjustedDefault())
        return res
    }

    final override fun onCreate() {
        super.onCreate()

        // These values are assigned at the start of onCreate, before loggers, Koin and components
        // are set up, so those later steps find AppConfig and AnalyticsConfig already populated.
        AppConfig.versionCode = 871
        AppConfig.versionName = "4.40"
        AppConfig.buildType = "release"
        AppConfig.applicationId = "com.jalnerio"
        AppConfig.environment = Environment.PROD
        AppConfig.apiBaseUrl = "https://www.marketplace.example"
        AppConfig.websiteUrl = "https://www.marketplace.example"
        AppConfig.platform = Platform.ANDROID
        AnalyticsConfig.apply {
            buildType = "release"
            appId = "com.jalnerio"
            environment = "prod"
        }

        // Three error loggers are registered here: Crashlytics loggers built with 0 and 1, and a
        // Datadog service configured with LogLevel.NO_LOGS. All three go in before Koin starts.
        ErrorLoggerRegistry.addAll(
            listOf(
                CrashlyticsLogger(0),
                CrashlyticsLogger(1),
                DatadogService(
                    this,
                    DatadogConfiguration(
                        XorDecoder.run {
                            // AppSetup.prepare() runs inside the same block just before decode, so
                            // whatever it sets up is in place when key is passed to decode.
                            AppSetup.prepare()
                            decode(
                                listOf(
                                    141, 9, 31, 254, 72, 226, 232, 48, 19, 114, 190, 234,
                                    185, 245, 179, 91, 0, 9, 82, 51, 41, 235, 17, 51,
                                    244, 253, 130, 162, 68, 160, 206, 51, 68, 178, 98,
                                ),
                                key,
                            )
                        },
                        LogLevel.NO_LOGS,
                    ),
                ),
            )
        )

        // AppLifecycleLogger observes changes in the lifecycle of the complete logical application.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleLogger())

        EventSinkRegistry.recordEvent(name = "app.init_koin", level = EventLevel.TRACE, parameters = LogParameters())

        // Koin has to be started here, before the get<...>() calls below, because each of those
        // resolves its instance from the Koin container started by this block.
        startKoin {
            androidContext(this@BMApplication)
            modules(appModule)
        }

        EventSinkRegistry.recordMessage(name = "app.init_koin")

        // Registrar los componentes definidos explícitamente y descubrir automáticamente el resto de componentes de la aplicación
        ComponentInitializer.getInstance(this).initialize(
            get<AnalyticsRouter>(),
            get<AnalyticsDataCollectorInitializer>(),
        )

        // Resolves the instance so that it is created during startup
        get<AnalyticsInitializer>()

        // Crashlytics collection is switched on or off by the build flag, after the Crashlytics
        // loggers above have been registered.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(BuildConfig.ENABLE_CRASH_REPORTING)

        // Instantiated only for the side effects of its constructor
        MultiDelegate(this)

        if (!BuildConfig.LAUNCHER_ENABLED) {
            CoroutineScope(Dispatchers.Main).launch {
            }
        }
    }
}
