package startingstate

/**
 * Text of the diagnostic onboarding starting screen and the action of its start button.
 */
data class StartingState(
    val title: String,
    val description: String,
    val startTitle: String,
    val onStart: () -> Unit,
)
