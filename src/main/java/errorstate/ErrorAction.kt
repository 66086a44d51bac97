package errorstate

/** The button of an error state: its label and what it runs when tapped. */
data class ErrorAction(
    val text: String,
    val action: () -> Unit,
)
