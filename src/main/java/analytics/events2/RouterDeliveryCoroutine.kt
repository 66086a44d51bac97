package analytics.events2

import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Hands the message to the router's eventChannel through its suspending emit.
 */
suspend fun deliverRouterCoroutine(router: AnalyticsRouter, event: MessageBase) {
    router.eventChannel.emit(event)
}
