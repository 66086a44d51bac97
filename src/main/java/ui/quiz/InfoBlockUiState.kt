/*
 * Holds an info block's icon type, title and optional message.
 */
package ui.quiz

data class InfoBlockUiState(
    val iconType: IconType,
    val title: String,
    val message: String?
)
