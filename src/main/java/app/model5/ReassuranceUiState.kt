package app.model5

import androidx.annotation.ColorRes
import kotlinx.collections.immutable.ImmutableList

/**
 * Home reassurance block (HomeModulesMapper builds it from a CmsReassurance): its colours, how many
 * columns its items take, and the items. Its class was lost; written from the mapper's call.
 */
data class ReassuranceUiState(
    override val id: String,
    val technicalName: String?,
    @ColorRes val reassuranceBackgroundColor: Int,
    @ColorRes val surfaceColor: Int,
    @ColorRes val textColor: Int,
    val columnsCount: Int,
    val items: ImmutableList<ReassuranceItemUiState>,
) : DiffableUiState {
    /** Equal ids mean the same block, as for the other home blocks. */
    override fun isSameItem(newItem: DiffableUiState): Boolean =
        newItem is ReassuranceUiState && id == newItem.id
}
