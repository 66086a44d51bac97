/*
 * Binds one order-line card model to its view: the card's secondary view shows the order line, and
 * a tap on the card root calls the item's onClick.
 */
package zenvavan

import app.recycler.BaseViewHolder
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView
import com.jalnerio.features.care.core.orderline.ui.OrderLineView
import mapping.OrderLineCardUiModel
import ui.binding.TrackerBinding

internal class OrderLineViewHolder(val binding: TrackerBinding) :
    BaseViewHolder<OrderLineCardUiModel>(binding.view, 0) {

    override fun bind(item: OrderLineCardUiModel) {
        // These casts throw if the binding's views are of other types.
        with(binding.view as OrderLineCardView) {
            (cardBinding.secondaryView as OrderLineView).bindOrderLine(item.orderLineUIModel)
            (cardBinding.root as OrderLineCardView).setOnClickListener { item.onClick() }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
