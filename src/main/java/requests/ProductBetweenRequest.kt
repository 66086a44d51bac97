package requests

import analytics.events2.AnalyticsEvent
import app.util.ext.LoggingBridge

/**
 * The Firebase request for the checkout, buyback, account, cart and deep-link events; [kind] is
 * the event type it was built for.
 */
// Guess: the class is lost; it sends the event as EventRequest does.
class ProductBetweenRequest(val bridge: LoggingBridge, val kind: Int, event: AnalyticsEvent) : EventRequest(event) {
    constructor(event: AnalyticsEvent, bridge: LoggingBridge, kind: Int) : this(bridge, kind, event)
}
