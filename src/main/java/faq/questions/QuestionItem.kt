/*
 * Holds one question's title and its answer text as an immutable value.
 */
package faq.questions

data class QuestionItem(
    val title: String,
    val answer: String
)
