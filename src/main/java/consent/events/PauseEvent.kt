package consent.events

/**
 * Emitted by consent.flow.ConsentActionHandler when only its pause flag is set; no caller shows
 * members, so it declares none.
 */
object PauseEvent
