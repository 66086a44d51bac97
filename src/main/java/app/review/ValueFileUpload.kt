package app.review

import review.ApiReviewCollectionAnswerValue

/**
 * Answer value holding uploaded attachments.
 */
data class ValueFileUpload(val attachments: ArrayList<ApiReviewCollectionAnswerFileItem>) : ApiReviewCollectionAnswerValue()
