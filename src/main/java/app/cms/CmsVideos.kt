/*
 * A CMS item grouping a mutable list of videos under an id.
 */
package app.cms

data class CmsVideos(
    val id: String,
    val technicalName: String?,
    val title: String?,
    val videos: ArrayList<CmsVideo>,
) : CmsItem()
