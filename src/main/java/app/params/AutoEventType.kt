package app.params

/**
 * The event type of the automatic events (AutoEvent).
 */
object AutoEventType : EventType
