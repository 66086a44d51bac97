package swapui

/**
 * Information block of the swap questions screen; text holds the paragraphs separated by a blank
 * line.
 */
data class InfoUiModel(
    val icon: InfoIcon,
    val title: String,
    val text: String,
)
