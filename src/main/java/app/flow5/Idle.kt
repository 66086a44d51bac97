package app.flow5

/**
 * Shared singleton for the idle screen state; it has no fields.
 */
object Idle : BirthDateContext()
