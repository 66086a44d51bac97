package app.params

/**
 * The event type of the screen view events (ScreenViewEvent).
 */
object ScreenEventType : EventType
