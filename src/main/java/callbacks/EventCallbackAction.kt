package callbacks

import analytics.events2.AnalyticsEvent
import app.util.ext.LoggingBridge
import requests.EventRequest

/**
 * The Firebase request for screen views and for every event type without its own request; [kind]
 * is the event type it was built for.
 */
// Guess: the class is lost; it sends the event as EventRequest does.
class EventCallbackAction(val bridge: LoggingBridge, val kind: Int, event: AnalyticsEvent) : EventRequest(event) {
    constructor(event: AnalyticsEvent, kind: Int, bridge: LoggingBridge) : this(bridge, kind, event)
}
