package app.contract2

/**
 * Failure screen: title, description and two buttons, each with the action its click runs.
 */
data class FailureUiState(
    override val title: String,
    val description: String,
    val primaryButton: String,
    val primaryButtonEvent: () -> Unit,
    val secondaryButton: String,
    val secondaryButtonEvent: () -> Unit,
) : PositiveOrFailureUiState()
