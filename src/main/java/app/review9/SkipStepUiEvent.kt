package app.review9

/**
 * Asks to skip the current step without submitting it.
 */
object SkipStepUiEvent : SupportListener
