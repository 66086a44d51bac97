/*
 * Feeds paged order-line card models into a RecyclerView: each holder inflates the same card
 * layout and binds the item at its position.
 */
package zenvavan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback
import app.orders.OrdersLayoutIds
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView
import mapping.OrderLineCardUiModel
import ui.binding.TrackerBinding
import androidx.paging.PagingDataAdapter

internal class OrderLineCardAdapter(callback: DiffUtil.ItemCallback<OrderLineCardUiModel>) : PagingDataAdapter<OrderLineCardUiModel, OrderLineViewHolder>(callback) {

    override fun onBindViewHolder(holder: OrderLineViewHolder, position: Int) {
        // Unloaded placeholder positions return null, so binding is skipped there.
        this.getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLineViewHolder =
        viewType.let {
            // viewType is ignored; the view is inflated without attaching, as RecyclerView
            // attaches it.
            val view = LayoutInflater.from(parent.context)
                .inflate(OrdersLayoutIds.item_order_card, parent, false)
                ?: throw NullPointerException("rootView")
            // The layout root must be an OrderLineCardView, or this cast throws.
            val binding = TrackerBinding(view as OrderLineCardView, 6)
            OrderLineViewHolder(binding)
        }

    companion object {

        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = DiffCallback(7) as DiffUtil.ItemCallback<OrderLineCardUiModel>
    }
}
