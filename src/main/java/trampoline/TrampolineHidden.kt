package trampoline

/**
 * The trampoline content is hidden.
 */
object TrampolineHidden : TrampolineState
