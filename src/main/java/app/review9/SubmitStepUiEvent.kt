package app.review9

/**
 * Asks to submit the answers of the current step.
 */
object SubmitStepUiEvent : SupportListener
