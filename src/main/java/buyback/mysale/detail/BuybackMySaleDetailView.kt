/*
 * Inflates a list-row layout into this constraint layout and fills that row from a
 * BuybackMySaleDetailItem. The constructor finds the row view once and keeps it in a holder, so
 * setupItem can be called again for each new item without another lookup.
 */
package buyback.mysale.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ids.LayoutIds
import app.ids.ViewIds
import app.resources5.IconResources
import app.ui.state3.ActionUiState
import app.ui.state3.TextStyle
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import ui.binding.MultiViewHolder

class BuybackMySaleDetailView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val binding: MultiViewHolder

    init {
        // The layout is a merge layout, so its views are attached directly to this view
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(LayoutIds.view_item_buyback_my_sale_detail, this)
        val listViewId = ViewIds.listView
        // If the inflated layout has no view with this ID, construction throws with the resource
        // name, so a broken layout fails when the view is built rather than later in setupItem.
        val listView = ViewBindings.findChildViewById<ListRowView>(this, listViewId)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(listViewId))
        binding = MultiViewHolder(this, listView, 15)
    }

    /**
     * The chevron icon is shown only when the item has a click action, so rows without one carry
     * just the bold label.
     */
    fun setupItem(item: BuybackMySaleDetailItem) = with(binding) {
        (view2 as ListRowView).applyUiState(
            ListItemUiState(
                text = item.name,
                onClick = item.onClick,
                theme = ListRowView.ListRowTheme.REGULAR,
                endBlock = ActionUiState(
                    text = item.label,
                    textStyle = TextStyle.BOLD,
                    icon = if (item.onClick != null) IconResources.chevronRightIcon else null
                )
            )
        )
    }
}
