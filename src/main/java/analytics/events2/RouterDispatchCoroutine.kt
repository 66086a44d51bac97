package analytics.events2

import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Suspends while making a single call on the router's scope.
 */
suspend fun dispatchRouterCoroutine(router: AnalyticsRouter) {
    router.scope.H()
}
