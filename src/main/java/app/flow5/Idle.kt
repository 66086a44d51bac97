package app.flow5

/**
 * Shared singleton for the birth-date context of any other form; it has no fields.
 */
object Idle : BirthDateContext()
