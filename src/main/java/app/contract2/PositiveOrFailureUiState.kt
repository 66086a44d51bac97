package app.contract2

/**
 * What the success-or-failure animation screen shows: a title for both, plus a description and
 * two buttons on failure.
 */
sealed class PositiveOrFailureUiState {
    abstract val title: String
}
