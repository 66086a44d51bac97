package review

/**
 * Value of one answer sent with a review collection: a rate ([ValueRate]), a comment
 * (app.review.ValueComment) or uploaded attachments (app.review.ValueFileUpload).
 */
abstract class ApiReviewCollectionAnswerValue
