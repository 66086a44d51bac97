/*
 * Callback given to a consent request that either replays a screen's queued user properties and
 * pending events or drops them, chosen by flag.
 */
package analytics.events2

import app.analytics.properties.UserProperty

class FlushPendingAction(val trackedScreen: InAppMessageManager, val flag: Int) : () -> Unit {
    override fun invoke() {
        // flag 0 delivers everything queued, any other flag discards it
        if (flag == 0) {
            // Properties are sent before events; each entry is cast to its queue's kind, handed
            // on, then removed.
            for (property in trackedScreen.queuedMessages) {
                trackedScreen.addListener(property as UserProperty)
                trackedScreen.queuedMessages.remove(property)
            }
            for (event in trackedScreen.pendingMessages) {
                trackedScreen.register(event as AnalyticsEvent)
                trackedScreen.pendingMessages.remove(event)
            }
            return
        }
        trackedScreen.pendingMessages.clear()
        trackedScreen.queuedMessages.clear()
    }
}
