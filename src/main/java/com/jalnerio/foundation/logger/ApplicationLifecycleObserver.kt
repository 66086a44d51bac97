/*
 * Writes a DEBUG log to every registered logger when the observed owner starts (foreground) or
 * stops (background). Both callbacks share one helper that sends the same identifier, no throwable
 * and empty parameters.
 */
package com.jalnerio.foundation.logger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.ErrorLogger
import app.logging.util.Delivery
import app.logging.util.LogIdentifier
import app.logging.util.LogLevel
import app.logging.util.LogParameters

class ApplicationLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in background")
    }

    companion object {
        private fun logLifecycleEvent(message: String) {
            // Each sink gets the same message. An empty loggers collection logs nothing.
            Delivery.loggers.forEach { sink: ErrorLogger ->
                sink.log(
                    LogLevel.DEBUG,
                    message,
                    null,
                    LogIdentifier("application-lifecycle", "com.jalnerio"),
                    LogParameters()
                )
            }
        }
    }
}
