package app.model5

/**
 * Home videos block (HomeModulesMapper builds it from a CmsVideos): a title and its videos.
 */
data class VideosUiState(
    override val id: String,
    val technicalName: String?,
    val title: String?,
    val videos: List<VideoUiState>,
) : DiffableUiState {
    /** Equal ids mean the same block, as for the other home blocks (SliderCardUiState). */
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is VideosUiState && id == newItem.id
}
