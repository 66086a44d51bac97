package homevideo

/**
 * The details logged when a home video fails to load: its URL, the player's error code, the
 * video title and the player's message.
 */
data class VideoErrorDetails(
    val videoUrl: String,
    val errorCode: Int,
    val title: String?,
    val errorMessage: String?,
)
