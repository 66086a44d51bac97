/*
 * One video entry with an optional title, a video URL and a thumbnail.
 */
package app.cms

data class CmsVideo(
    val title: String?,
    val videoUrl: String,
    val thumbnail: String,
)
