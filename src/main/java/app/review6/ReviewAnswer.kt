package app.review6

import review.ReviewAttachment

/**
 * One answer of a review collection step as it is sent (ReviewAttachmentSubmitter maps each answered
 * question to one): a comment, a rating or the files uploaded for an upload question.
 */
// Guess: the answer types are lost; written from ReviewAttachmentSubmitter, their only caller.
sealed class ReviewAnswer {
    abstract val questionId: ReviewRatingCriterion
}

data class TextAnswer(override val questionId: ReviewRatingCriterion, val comment: String) : ReviewAnswer()

data class RatingAnswer(val rating: Float, override val questionId: ReviewRatingCriterion) : ReviewAnswer()

/** [files]: the attachments uploaded for the question (each its upload id and file name). */
data class FileAnswer(override val questionId: ReviewRatingCriterion, val files: List<ReviewAttachment>) : ReviewAnswer()
