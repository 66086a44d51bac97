package com.jalnerio.foundation.logger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.LogLevel
import logging.LogOptions
import logging.LogSource
import logging.LoggerRegistry
import logsink.LogSink

/**
 * Meant for the process-wide lifecycle: start and stop mark the app entering foreground and
 * background.
 */
class ApplicationLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        logLifecycleEvent("App lifecycle - App is in background")
    }

    companion object {
        private fun logLifecycleEvent(message: String) {
            // Every registered sink receives the same message at DEBUG level; with no sinks
            // nothing is logged.
            LoggerRegistry.sinks.forEach { sink: LogSink ->
                sink.log(
                    LogLevel.DEBUG,
                    message,
                    null,
                    LogSource("application-lifecycle", "com.jalnerio"),
                    LogOptions()
                )
            }
        }
    }
}
