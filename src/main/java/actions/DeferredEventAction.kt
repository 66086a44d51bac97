package actions

import analytics.events2.AnalyticsEvent
import app.util.ext.LoggingBridge
import requests.EventRequest

/**
 * The Firebase request for the promotion screen and tap events and the buyback event; [kind] is
 * the event type it was built for.
 */
// Guess: the class is lost; it sends the event as EventRequest does.
class DeferredEventAction(val bridge: LoggingBridge, val kind: Int, event: AnalyticsEvent) : EventRequest(event)
