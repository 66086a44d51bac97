/*
 * Handles a cart listing tap in one of two ways, set by kind: 0 forwards to the item's onClick,
 * and any other value opens a popup whose delete entry calls onDelete.
 */
package app.cart.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.ui.widgets.CartListingItem

class ClickActions(
    private val item: CartListingItem,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> item.onClick(item)
            else -> {
                val onDeleteAction = { item.onDelete(item) }
                val popup = PopupMenu(view!!.context, view)
                popup.menuInflater.inflate(R.menu.cart_menu_product_options, popup.menu)
                popup.menu.findItem(R.id.deleteAction).setOnMenuItemClickListener {
                    onDeleteAction()
                    // Returning true marks the menu click as consumed.
                    true
                }
                popup.show()
            }
        }
    }
}
