package screentracking

import analytics.events2.AnalyticsEvent

/**
 * A screen's view model that reports its screen view: [screenContext] is the screen's view event
 * (null sends nothing) and [trackScreen] sends it.
 */
interface ScreenTracker {
    val screenContext: AnalyticsEvent?

    fun trackScreen()
}
