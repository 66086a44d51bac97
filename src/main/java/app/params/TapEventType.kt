package app.params

/**
 * The event type of the tap events (TapEvent).
 */
object TapEventType : EventType
