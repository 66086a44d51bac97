package app.model5

import app.image.ImageResource

/**
 * One video of a home videos block (HomeModulesMapper builds it from a CmsVideo): its thumbnail,
 * URL and title, the tap callback, the callback run once it has played for a while, and the
 * callback told of a player error (message, code).
 */
data class VideoUiState(
    val image: ImageResource,
    val videoUrl: String,
    val description: String?,
    val onClick: () -> Unit,
    val onTimeElapsed: () -> Any?,
    val onPlayerError: (String?, Int) -> Any?,
)
