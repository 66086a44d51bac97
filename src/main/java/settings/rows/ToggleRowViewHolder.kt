/*
 * Binds one SDK row of the privacy settings list as a switch showing the SDK label, whether it can
 * be changed, and its checked state. Each toggle the user makes goes to the item's onToggled
 * callback with the new value.
 */
package settings.rows

import app.recycler.BaseViewHolder
import settings.rows.databinding.ItemPrivacyToggleBinding
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import privacy.settings.SdkItem as PrivacySdkDataModel

internal class ToggleRowViewHolder(
    private val binding: ItemPrivacyToggleBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Any) {
        // The cast fails with ClassCastException for any item that is not a PrivacySdkDataModel.
        val viewModel = data as PrivacySdkDataModel
        binding.toggleRow.applyUiState(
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
    }

}
