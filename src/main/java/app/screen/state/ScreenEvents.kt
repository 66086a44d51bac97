package app.screen.state

import androidx.lifecycle.LifecycleOwner
import app.gdpr.consent.GdprConsentDispatcher

/**
 * Runs [block] once for each event of the consent view model while [owner] lives (an event already
 * handled is not delivered again).
 */
fun GdprConsentDispatcher.observeEvents(owner: LifecycleOwner, block: (Any?) -> Unit) {
    events.observe(owner) { event -> event?.consume()?.let(block) }
}
