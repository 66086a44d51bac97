/*
 * Event naming the criterion and file id of a document to remove.
 */
package app.review9

import app.review6.ReviewRatingCriterion

data class DeleteDocumentUiEvent(
    val questionId: ReviewRatingCriterion,
    val fileId: String,
) : SupportListener
