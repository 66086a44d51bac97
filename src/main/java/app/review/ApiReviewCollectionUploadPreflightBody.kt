package app.review

/**
 * Request body for the preflight check of a review collection upload.
 */
data class ApiReviewCollectionUploadPreflightBody(
    val fileName: String,
    val fileSize: Int,
    val mimeType: String?,
    val ruleName: String,
    val context: Any? = null
)
