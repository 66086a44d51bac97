/*
 * Groups an intro text with an ordered, mutable list of question items.
 */
package faq.questions

data class QuestionsBlock(
        val intro: String,
        val items: ArrayList<QuestionItem>,
)
