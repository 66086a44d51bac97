package eventsink

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A screen's view model that sends analytics events and follows the screen's lifecycle; the
 * screen view is tracked by sending [revealEvent], when the screen has one.
 */
interface EventSink : DefaultLifecycleObserver {
    /** The event that marks the screen as seen; null sends nothing. */
    val revealEvent: AnalyticsEvent?
        get() = null

    fun sendEvent(event: AnalyticsEvent)

    fun trackScreenView() {
        revealEvent?.let { sendEvent(it) }
    }
}
