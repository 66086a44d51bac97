package answers

import app.review6.ReviewRatingCriterion

/**
 * Base of the review-collection answers (text area, rating bar...), each tied to the question it
 * answers; subtypes are picked by their [AnswerType] label when decoding.
 */
abstract class Answer(
    type: AnswerType,
    questionId: ReviewRatingCriterion,
)
