/*
 * Fans out user properties and events to every tracker on Dispatchers.Default. trackUserProperty
 * and trackEvent wrap their argument in a message and pass it to send, which waits for
 * initializationJob before emitting into eventChannel. initialize launches the collector first,
 * then initializes each tracker, then completes the job, so messages sent earlier are held until
 * that point. If initialize never finishes, those messages wait forever.
 */
package com.jalnerio.foundation.analytics

import android.app.Application
import android.content.Context
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import app.concurrency.KoinAccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loggers.Loggers
import app.analytics.properties.UserProperty
import analytics.events2.AnalyticsEvent
import analytics.events2.InAppMessageManager as AnalyticsTracker
import analytics.events2.SendEvent
import analytics.events2.SetProperty
import kotlin.coroutines.CoroutineContext

class AnalyticsRouter(
    dispatchers: KoinAccess,
    private val trackers: @JvmSuppressWildcards List<AnalyticsTracker>,
) : AsyncComponentInitializer {

    override val coroutineContext: CoroutineContext = Dispatchers.Default
    override val name: String
        get() = "AnalyticsRouter"

    /**
     * Built with default parameters, so there is no replay or buffer: emit suspends until the
     * collector takes the message, and a message emitted while nothing collects is dropped.
     */
    val eventChannel = MutableSharedFlow<Any>()

    // Completed once all trackers are initialized; pending messages wait for it
    private val initializationJob = Job()

    override suspend fun initialize(context: Context) {
        eventChannel.onEach { message ->
                try {
                    // Messages of any other type match no branch and are skipped without logging.
                    when (message) {
                        is SetProperty -> trackers.forEach { it.addListener(message.property) }
                        is SendEvent -> trackers.forEach { it.register(message.event) }
                    }
                } catch (cause: Exception) {
                    if (cause is CancellationException) throw cause
                    // Failures in a tracker are logged and collection continues with the next message.
                    Loggers.analytics.info(cause.message.orEmpty())
                }
            }.catch { cause ->
            if (cause is CancellationException) throw cause
            // Other failures are logged and stop collection; cancellation is rethrown so it
            // still propagates.
            Loggers.analytics.info(cause.message.orEmpty())
        }.launchIn(this)

        Loggers.analytics.info("Trackers initialization")
        // A tracker that throws here ends initialize before initializationJob completes, leaving
        // every pending send suspended.
        trackers.forEach { it.initialize(context.applicationContext as Application) }
        Loggers.analytics.info("Trackers initialized")

        initializationJob.complete()
    }

    fun trackUserProperty(userProperty: UserProperty) {
        send(SetProperty(userProperty))
    }

    fun trackEvent(event: AnalyticsEvent) {
        send(SendEvent(event))
    }

    /**
     * Each call launches its own coroutine, so nothing here orders messages from separate calls
     * relative to one another.
     */
    private fun send(message: Any) {
        launch {
            initializationJob.join()
            eventChannel.emit(message)
        }
    }
}
