package analytics.events2

import com.jalnerio.foundation.analytics.AnalyticsRouter
import consent.ConsentStatus

/**
 * Applies one router message to every tracker: the empty sink message resets them, and events or
 * properties are delivered at once or queued per tracker.
 */
fun handleRouterEvent(router: AnalyticsRouter, message: MessageBase) {
    when (message) {
        EmptyMessageSink -> {
            for (tracker in router.trackers) {
                tracker.reset()
            }
        }
        is SendEvent -> {
            val event = message.event
            // Consent is checked per tracker at handling time, so the same event may be registered
            // on one tracker and queued on another.
            for (tracker in router.trackers) {
                // while consent is pending the event is queued on the tracker
                val isPending = tracker.repository.consentStatus == ConsentStatus.PENDING
                if (isPending) {
                    tracker.pendingMessages.add(event)
                } else {
                    tracker.register(event)
                }
            }
        }
        is SetProperty -> {
            val property = message.property
            for (tracker in router.trackers) {
                // Properties follow the same rule into queuedMessages, which a flush later hands
                // to addListener.
                val isPending = tracker.repository.consentStatus == ConsentStatus.PENDING
                if (isPending) {
                    tracker.queuedMessages.add(property)
                } else {
                    tracker.addListener(property)
                }
            }
        }
    }
}
