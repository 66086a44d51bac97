/*
 * Binds the privacy list's toggle-all row: a switch labelled and checked from the item, which
 * reports each change to the item's onToggled callback.
 */
package settings.rows

import app.recycler.BaseViewHolder
import settings.rows.databinding.ItemPrivacyToggleBinding
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import privacy.settings.CheckboxItem as PrivacyToggleAllDataModel

internal data class ToggleAllViewHolder(
    private val binding: ItemPrivacyToggleBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Any) {
        val viewModel = data as PrivacyToggleAllDataModel
        // Unlike the category and SDK rows, no enabled value is passed here, so ListItemUiState's
        // default for enabled applies.
        binding.toggleRow.applyUiState(
            ListItemUiState(
                text = viewModel.label,
                endBlock = CheckableUiState(
                    type = ListRowView.CheckVariant.SWITCH,
                    checked = viewModel.checked,
                    onCheckChange = { viewModel.onToggled.invoke(it) },
                )
            )
        )
    }

}
