package trampoline

/**
 * The trampoline content is shown, in the dark theme.
 */
object TrampolineVisible : TrampolineState
