package cta

/** A call to action of a screen state. */
sealed class CtaUiState {
    /** A call to action shown as a button with [text] that runs [onClick]. */
    data class Button(val text: String, val onClick: () -> Unit) : CtaUiState()
}
