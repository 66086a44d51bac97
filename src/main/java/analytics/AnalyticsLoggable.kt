package analytics

import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A view model that hands out the router its screen's analytics go through.
 */
interface AnalyticsLoggable {
    fun getAnalytics(): AnalyticsRouter
}
