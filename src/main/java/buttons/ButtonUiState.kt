package buttons

/**
 * A button of a screen state: its text, its click and the flag the no-offer page passes as
 * isOfferAvailable (the negation of its use case's answer).
 */
data class ButtonUiState(
    val text: String,
    val listener: ButtonClickListener,
    val isOfferAvailable: Boolean,
)
