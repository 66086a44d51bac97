package dialog

/**
 * A two-button confirmation dialog: its title and optional text, the button labels, and the
 * action each button runs.
 */
data class DialogData(
    val title: String,
    val text: String?,
    val positiveButton: String,
    val negativeButton: String,
    val positiveAction: () -> Unit,
    val negativeAction: () -> Unit,
)
