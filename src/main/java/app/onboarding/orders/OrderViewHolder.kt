/*
 * Fills one onboarding order row from an OrderLineUiModel and passes taps on the row to that
 * line's onClick callback.
 */
package app.onboarding.orders

import android.view.View
import com.google.android.gms.internal.measurement.O1_2
import orders.ui.OrderLineUiModel
import ordersonboarding.databinding.ItemOnboardingOrderBinding
import app.recycler.BaseViewHolder

class OrderViewHolder(
    private val binding: ItemOnboardingOrderBinding
) : BaseViewHolder<OrderLineUiModel>(binding.root), View.OnClickListener {

    /**
     * This holds the line that was bound last. It stays null until the first bind, so clicks
     * before that do nothing.
     */
    private var orderLineUiState: OrderLineUiModel? = null

    init {
        itemView.setOnClickListener(this)
        // The radio button gets the same listener, so tapping it acts the same as tapping the row.
        binding.orderSelectionRdb.setOnClickListener(this)
    }

    override fun bind(item: OrderLineUiModel) {
        orderLineUiState = item
        binding.orderProductDesignationLbl.text = item.description
        binding.orderDateLbl.text = item.deliveryDate
        O1_2.E(binding.orderProductImg, item.pictureUrl)
        binding.orderGradeLbl.text = item.grade
        // This is set on every bind, so a recycled row shows this line's selection.
        binding.orderSelectionRdb.isChecked = item.isSelected
    }

    override fun onClick(v: View) {
        orderLineUiState?.onClick?.invoke()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
