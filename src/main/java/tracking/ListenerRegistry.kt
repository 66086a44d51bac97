package tracking

import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A screen component that sends its analytics events through [analytics].
 */
interface ListenerRegistry {
    val analytics: AnalyticsRouter
}
