/*
 * Adapts a FilterListItem into the design-system list row: its title becomes the row text, its
 * selection plus a chevron icon form the end block, and a click calls the item's own onClick.
 */
package app.listrow

import app.core.base.FilterListItem
import app.recycler.BaseViewHolder
import app.resources5.IconResources
import app.ui.factory.ViewHolderFactory
import app.ui.holders.PrivacyToggleHolder
import app.ui.state3.ActionUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState

class ListRowViewHolder(
    private val binding: PrivacyToggleHolder
) : BaseViewHolder<Any>(binding.rootView, 0) {

    override fun bind(item: Any) {
        // The holder accepts Any but throws ClassCastException for anything other than a
        // FilterListItem.
        val filterListItem = item as FilterListItem
        val listItemState = ListItemUiState(
            text = filterListItem.title,
            onClick = { filterListItem.onClick() },
            endBlock = ActionUiState(
                text = filterListItem.selection,
                icon = IconResources.chevronRightIcon
            )
        )
        binding.toggleRow.applyUiState(listItemState)
        // Deriving the view id from the item id's hashCode gives equal ids equal view ids, though
        // distinct ids can share a hash.
        binding.rootView.id = filterListItem.id.hashCode()
    }

    companion object {
        val factory = ViewHolderFactory(0x0D)
    }
}
