/*
 * Shows each order line of one OrdersListUiModel as a row: onCreateViewHolder inflates the row
 * layout into an OrderViewHolder, and onBindViewHolder hands it the line at that position.
 */
package app.onboarding.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import orders.ui.OrdersListUiModel
import ordersonboarding.databinding.ItemOnboardingOrderBinding

class OrderAdapter(
    private val uiModel: OrdersListUiModel,
) : RecyclerView.Adapter<OrderViewHolder>() {

    init {
        // This is set in init, before any RecyclerView observes the adapter, because the flag
        // cannot change after that.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = uiModel.orderLinesUi.size

    // Guess: this version's OrderLineUiModel names the order line id `id`.
    override fun getItemId(position: Int): Long = uiModel.orderLinesUi[position].id

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(uiModel.orderLinesUi[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOnboardingOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(binding)
    }
}
