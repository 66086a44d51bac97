/*
 * Pairs a question title with its description text; both are required.
 */
package app.core.model

data class QuestionItemUI(
    val title: String,
    val description: String
)
