package app.review9

/**
 * State representing the button used for navigation across review steps.
 *
 * @param label The label to display on the button.
 * @param isEnabled Indicates whether the button is interactive.
 * @param isLoading Indicates whether the button is in a loading state.
 */
data class ReviewCollectionButtonState(
    val label: String,
    val isEnabled: Boolean,
    val isLoading: Boolean
)
