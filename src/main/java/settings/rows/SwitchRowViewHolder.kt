/*
 * Binds one privacy category row: a switch row showing the category label, its enabled state and
 * its checked state, with a description line below. Toggling the switch passes the new checked
 * value to the item's onToggled callback.
 */
package settings.rows

import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import privacy.settings.CategoryItem as PrivacySwitchDataModel
import settings.rows.databinding.ItemPrivacyToggleCategoryItemLayoutBinding

internal class SwitchRowViewHolder(
    private val binding: ItemPrivacyToggleCategoryItemLayoutBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Any) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type.
        val viewModel = data as PrivacySwitchDataModel
        val listRowView = binding.toggleRow
        listRowView.applyUiState(
            ListItemUiState(
                text = viewModel.label,
                enabled = viewModel.enabled,
                endBlock = CheckableUiState(
                    type = ListRowView.CheckVariant.SWITCH,
                    checked = viewModel.checked,
                    onCheckChange = { viewModel.onToggled.invoke(it) },
                )
            )
        )
        binding.description.text = viewModel.description
    }

}
