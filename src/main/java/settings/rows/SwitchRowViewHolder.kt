package settings.rows

import android.widget.TextView
import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import privacy.settings.PrivacySwitchDataModel
import ui.binding.AccessibleCardViewLayoutBinding

internal class SwitchRowViewHolder(
    private val binding: AccessibleCardViewLayoutBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Any) {
        val viewModel = data as PrivacySwitchDataModel
        // Both casts throw if the layout's views are not a ListRowView and a TextView.
        val listRowView = binding.mediaView as ListRowView
        listRowView.applyUiState(
            ListItemUiState(
                text = viewModel.label,
                enabled = viewModel.enabled,
                endBlock = CheckableUiState(
                    variant = ListRowView.CheckVariant.SWITCH,
                    checked = viewModel.checked,
                    onCheckChange = { viewModel.onToggled.invoke(it) },
                )
            )
        )
        (binding.secondaryView as TextView).text = viewModel.description
    }

}
