/*
 * Holds a list row and, on bind, casts its data to Item and applies that Item's list item UI state
 * to the toggle row.
 */
package product.specifications

import app.content.Item
import app.recycler.BaseViewHolder
import app.ui.holders.PrivacyToggleHolder

class ItemViewHolder(val binding: PrivacyToggleHolder) :
    BaseViewHolder<Any>(binding.rootView, 0) {

    companion object {
        const val viewType = 0
    }

    override fun bind(data: Any) {
        val item = data as Item
        binding.toggleRow.applyUiState(item.listItemUiState)
    }
}
