/*
 * Row holder that renders a ListItemUiState on the binding's toggle row, with a shared creator in
 * its companion.
 */
package app.deals

import app.media3.VelveRixDialogCompanion
import app.recycler.BaseViewHolder
import app.ui.holders.PrivacyToggleHolder
import com.jalnerio.design.system.widget.listitem.ListItemUiState

internal class ListItemViewHolder(
    private val binding: PrivacyToggleHolder
) : BaseViewHolder<Any>(binding.view, 0) {
    override fun bind(item: Any) {
        // Any item that is not a ListItemUiState makes this cast throw ClassCastException.
        binding.toggleRow.applyUiState(item as ListItemUiState)
    }

    companion object {
        /**
         * The shared factory inflates item_newsletter_preference and wraps it in this holder.
         */
        val CREATOR = VelveRixDialogCompanion()
    }
}
