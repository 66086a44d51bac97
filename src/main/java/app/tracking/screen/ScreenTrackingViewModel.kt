package app.tracking.screen

import analytics.events2.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A view model that tracks its screen: [screenEvent] is sent by [sendScreenEvent], any event by
 * [sendEvent], both through [analytics].
 */
interface ScreenTrackingViewModel {
    val analytics: AnalyticsRouter

    /** View event of the screen; null when the screen sends none. */
    val screenEvent: ScreenViewEvent?

    fun sendScreenEvent()

    fun sendEvent(event: AnalyticsEvent) = analytics.trackEvent(event)
}
