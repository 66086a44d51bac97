package actions

import analytics.events2.AnalyticsEvent
import requests.EventRequest

/**
 * The Firebase request for the item screen events, which needs nothing but the event; [kind] is
 * the event type it was built for.
 */
// Guess: the class is lost; it sends the event as EventRequest does.
class StandaloneEventAction(val kind: Int, event: AnalyticsEvent) : EventRequest(event)
