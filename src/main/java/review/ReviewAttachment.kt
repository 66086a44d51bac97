package review

/**
 * An attachment already uploaded for a review answer: its file id, its URL and the original file name.
 */
data class ReviewAttachment(
    val id: String,
    val url: String,
    val fileName: String,
)
