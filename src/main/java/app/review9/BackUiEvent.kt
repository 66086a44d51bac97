package app.review9

/**
 * Asks to go back one step, or to leave the screen on the first step.
 */
object BackUiEvent : SupportListener
