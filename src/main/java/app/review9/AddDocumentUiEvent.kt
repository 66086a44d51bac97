/*
 * Event carrying the rating criterion for which a document is added.
 */
package app.review9

import app.review6.ReviewRatingCriterion

data class AddDocumentUiEvent(
    val questionId: ReviewRatingCriterion,
) : SupportListener
