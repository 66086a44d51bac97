package app.review

/**
 * Single uploaded file of an answer.
 */
data class ApiReviewCollectionAnswerFileItem(
    val fileName: String,
    val uploadID: String
)
