package app.review

/**
 * Request body for acknowledging a review collection upload.
 */
data class ApiReviewCollectionUploadAcknowledgeBody(
    val handle: String,
    val status: String,
    val headers: Map<String, String>?
)
