/*
 * Answer value that carries a single free-text comment.
 */
package app.review

import review.ApiReviewCollectionAnswerValue

data class ValueComment(val comment: String) : ApiReviewCollectionAnswerValue()
