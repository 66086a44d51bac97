package app.model5

import com.jalnerio.shared.components.recommendation.RecommendationsConfig

/**
 * Home recommendations block (HomeModulesMapper builds it from a CmsRecommendationsInfo and the
 * fetched recommendations whose widget it names): what the block's recommendations view shows.
 * Its class was lost; written from the mapper's call and the adapter's read.
 */
data class RecommendationsUiState(
    override val id: String,
    val technicalName: String?,
    val config: RecommendationsConfig,
) : DiffableUiState {
    /** Equal ids (the widget id) mean the same block, as for the other home blocks. */
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is RecommendationsUiState && id == newItem.id
}
