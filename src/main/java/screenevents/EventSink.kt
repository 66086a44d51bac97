package screenevents

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A screen's view model that tracks its screen view ([screenEventSource], null for none) and the
 * events it is handed, through [getAnalyticsRouter].
 */
interface EventSink : DefaultLifecycleObserver {
    val screenEventSource: AnalyticsEvent?

    fun getAnalyticsRouter(): AnalyticsRouter

    fun trackScreenView()

    fun handleTrackingEvent(event: AnalyticsEvent)
}
