/*
 * Sends a DEBUG line to every logger in Delivery.loggers when the observed lifecycle starts or
 * stops, under a fixed application-lifecycle identifier, with remote sending turned off.
 */
package app.logging.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Logger that allows monitoring when the application is in foreground/in background.
 */
class AppLifecycleLogger : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in background")
    }

    /**
     * Each logger is called directly, with no runCatching around it, so an exception from one
     * logger leaves the lifecycle callback.
     */
    private fun logLifecycleEvent(message: String) {
        Delivery.loggers.forEach {
            it.log(
                LogLevel.DEBUG,
                message,
                null,
                LogIdentifier("application-lifecycle", "com.example.app"),
                LogParameters(remoteEnabled = false)
            )
        }
    }
}
