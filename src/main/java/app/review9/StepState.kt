/*
 * Content of one review step: an optional title and product card, followed by its question states
 * in list order.
 */
package app.review9

import java.util.ArrayList

data class StepState(
    val title: String?,
    val productCard: ReviewCollectionProductUIState?,
    val questions: ArrayList<QuestionState>
)
