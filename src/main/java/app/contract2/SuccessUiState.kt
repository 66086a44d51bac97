package app.contract2

/**
 * Success screen: only a title, the screen closes itself shortly after.
 */
data class SuccessUiState(
    override val title: String,
) : PositiveOrFailureUiState()
