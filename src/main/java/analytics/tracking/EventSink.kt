package analytics.tracking

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tracking.ListenerRegistry

/**
 * A screen (usually its view model) that sends analytics events: its view event each time it
 * resumes, and any event it is given, all through [analytics].
 */
interface EventSink : DefaultLifecycleObserver, ListenerRegistry {

    /** Router that the events are sent through. */
    override val analytics: AnalyticsRouter

    /** View event of the screen; null when the screen sends none. */
    fun getScreenEvent(): ScreenViewEvent?

    /** Sends the screen's view event, if it has one. */
    fun handleLifecycleEvent() {
        getScreenEvent()?.let { sendScreenEvent(it) }
    }

    /** Sends [event] through [analytics]. */
    fun sendScreenEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    /** Sends [event]; the same as [sendScreenEvent]. */
    fun trackEvent(event: AnalyticsEvent) {
        sendScreenEvent(event)
    }

    /** Sends the screen's view event; the same as [handleLifecycleEvent]. */
    fun trackScreen() {
        handleLifecycleEvent()
    }

    /** Sends the given screen view event through [analytics]. */
    fun trackScreen(screenEvent: ScreenViewEvent) {
        sendScreenEvent(screenEvent)
    }

    /** Sends [event]; the same as [sendScreenEvent]. */
    fun track(event: AnalyticsEvent) {
        sendScreenEvent(event)
    }

    /** Sends the screen's view event; the same as [handleLifecycleEvent]. */
    fun trackScreenEvent() {
        handleLifecycleEvent()
    }

    /** Sends the screen's view event; the same as [handleLifecycleEvent]. */
    fun trackScreenView() {
        handleLifecycleEvent()
    }

    /** Called when the screen is ready; does nothing unless the screen overrides it. */
    fun onReady() {}

    /** Sends [event]; the same as [sendScreenEvent]. */
    fun postScreenEvent(event: AnalyticsEvent) {
        sendScreenEvent(event)
    }

    override fun onResume(owner: LifecycleOwner) {
        handleLifecycleEvent()
    }
}
