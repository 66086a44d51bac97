package logging2

import logging.LogLevel
import logging.LogTarget
import logging.Logger
import sdkcore.SdkCore
import android.util.Log
import app.util.ext.RateSampler
import rum.RumErrorEvent
import rum.RumMessageEvent
import rum.RumTelemetryEvent

/**
 * Routes log events to **three** back-ends:
 *  1. User log handler (tag "Datadog")
 *  2. Maintainer log handler (tag "DD_LOG", only with BuildConfig.LOGCAT_ENABLED)
 *  3. RUM feature (telemetry)
 *
 * Each back-end keeps its own set of already sent messages, used to skip
 * duplicates when requested.
 */
class DatadogLogger(
    val sdkCore: SdkCore?,
) : Logger {
    /** User log handler */
    private val userLogHandler = LogHandlerFactory.DATADOG_HANDLER.invoke() as TaggedLogFilter

    // only present on builds with BuildConfig.LOGCAT_ENABLED
    private val maintainerLogHandler = LogHandlerFactory.LOGCAT_HANDLER.invoke()

    private val userSentMessages = mutableSetOf<String>()
    private val maintainerSentMessages = mutableSetOf<String>()
    private val telemetrySentMessages = mutableSetOf<String>()


    // public API: implements Logger interface and routes to log handlers

    override fun log(
        level: LogLevel,
        target: LogTarget,
        message: () -> String,
        throwable: Throwable?,
        skipIfDuplicated: Boolean,
        params: Map<String, Any?>?
    ) {
        when (target) {
            LogTarget.USER -> {
                logToHandler(userLogHandler, level, message, throwable, skipIfDuplicated, userSentMessages)
            }

            LogTarget.MAINTAINER -> {
                maintainerLogHandler?.let {
                    logToHandler(it, level, message, throwable, skipIfDuplicated, maintainerSentMessages)
                }
            }

            LogTarget.TELEMETRY -> {
                val rumFeature = sdkCore?.getFeature("rum") ?: return

                val msg = message.invoke()
                if (skipIfDuplicated && !telemetrySentMessages.add(msg)) return

                rumFeature.sendEvent(
                    if (level == LogLevel.ERROR || level == LogLevel.WARN || throwable != null) {
                        // errors, warnings and anything with a throwable go as error events
                        RumErrorEvent(
                            message = msg,
                            context = params,
                            throwable = throwable
                        )
                    } else {
                        RumMessageEvent(
                            message = msg,
                            context = params
                        )
                    }
                )
            }
        }
    }

    override fun logToTargets(
        level: LogLevel,
        targets: List<LogTarget>,
        message: () -> String,
        throwable: Throwable?,
        skipIfDuplicated: Boolean,
        params: Map<String, Any?>?
    ) {
        targets.forEach { target ->
            log(level, target, message, throwable, skipIfDuplicated, params)
        }
    }

    override fun addTelemetryEvent(
        event: () -> String,
        params: Map<String, Any?>,
        sampleRate: Float
    ) {
        val shouldInclude = RateSampler(sampleRate).shouldSend(Unit)
        if (!shouldInclude) return

        val rumFeature = sdkCore?.getFeature("rum") ?: return

        rumFeature.sendEvent(
            RumTelemetryEvent(
                message = event(),
                context = params
            )
        )
    }
    // private helpers: logging to a single log handler
    private fun logToHandler(
        handler: TaggedLogFilter,
        level: LogLevel,
        message: () -> String,
        throwable: Throwable?,
        skipIfDuplicated: Boolean,
        sentMessages: MutableSet<String>
    ) {
        // Quick level check
        if (!handler.predicate(toAndroidPriority(level))) return

        // Construct the final message (prepend [SDK]: if needed)
        var finalMessage = message()
        sdkCore?.name?.let { sdkName ->
            finalMessage = "[$sdkName]: $finalMessage"
        }

        // Skip if we've already seen exactly this message
        if (skipIfDuplicated && !sentMessages.add(finalMessage)) {
            return
        }

        // Check final priority to skip excluded messages
        val androidPriority = toAndroidPriority(level)
        if (!handler.predicate(androidPriority)) return

        // Print the message and, if present, the stack trace
        android.util.Log.println(androidPriority, handler.tag, finalMessage)
        if (throwable != null) {
            android.util.Log.println(
                androidPriority,
                handler.tag,
                android.util.Log.getStackTraceString(throwable)
            )
        }
    }

    private fun toAndroidPriority(level: LogLevel): Int {
        return when (level) {
            LogLevel.VERBOSE -> android.util.Log.VERBOSE
            LogLevel.DEBUG -> android.util.Log.DEBUG
            LogLevel.INFO -> android.util.Log.INFO
            LogLevel.WARN -> android.util.Log.WARN
            LogLevel.ERROR -> android.util.Log.ERROR
        }
    }
}
