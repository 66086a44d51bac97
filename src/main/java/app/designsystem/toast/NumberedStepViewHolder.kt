/*
 * Shows one ordered step in a product-detail layout: title and description are set or hidden, and
 * the link button appears only when the item has a button. The adapter fills the step number and
 * icon before calling bindItem.
 */
package app.designsystem.toast

import androidx.core.view.isVisible
import app.capture.setTextOrHide
import app.common2.clipToRoundedOutline
import app.palette.R
import app.recycler.BaseViewHolder
import app.resources.ResourceProvider
import ordered.items.OrderedItem
import ui.binding.ProductDetailBinding

class NumberedStepViewHolder(
    val binding: ProductDetailBinding,
) : BaseViewHolder<Any>(binding.root) {
    init {
        with(binding.numberBackground) {
            clipToRoundedOutline(R.dimen.margin_12dp)
        }
    }

    /**
     * Any item that is not an OrderedItem fails here with a ClassCastException.
     */
    override fun bind(item: Any) = bindItem(item as OrderedItem)

    fun bindItem(item: OrderedItem) {
        with(binding) {
            title.setTextOrHide(item.title)
            description.setTextOrHide(item.description)
            with(linkBtn) {
                val button = item.button

                // Setting visibility on every bind keeps a recycled row from showing a button left
                // over from an earlier item.
                isVisible = button != null
                if (button != null) {
                    text = button.title
                    setOnClickListener(ToastActionClickListener(button))
                }
            }
        }
    }

    companion object {
        val stableIdFactory = ResourceProvider()
    }
}
