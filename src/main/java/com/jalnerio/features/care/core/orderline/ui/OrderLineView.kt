/*
 * Shows one order line from an OrderLineUIModel. bindOrderLine sets the image, number and title,
 * then shows or hides each optional row by a null check. Because every optional row is explicitly
 * set visible or hidden, a view bound again for another order keeps no leftover rows.
 */
package com.jalnerio.features.care.core.orderline.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalnerio.features.care.core.orderline.databinding.ViewOrderlineBinding
import com.google.android.gms.internal.measurement.O1_2
import mapping.OrderLineUIModel

class OrderLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOrderlineBinding.inflate(LayoutInflater.from(context), this)

    internal fun bindOrderLine(orderLineUIModel: OrderLineUIModel) {
        with(binding) {

            O1_2.E(orderCardImg, orderLineUIModel.imageUrl)
            orderCardNumber.text = orderLineUIModel.orderNumber
            orderCardTitle.text = orderLineUIModel.title

            with(orderLineUIModel) {
                // With a primary state, the tag is always shown and the refund date only when it
                // is non-null. For example, a state with a null refund date shows just the tag.
                // Without a primary state, both views are hidden.
                primaryState?.let {
                    orderCardPrimaryState.setText(it.state)
                    orderCardPrimaryState.setType(it.tagType)

                    orderCardRefundDate.text = it.displayableRefundDate
                    orderCardRefundDate.isVisible = it.displayableRefundDate != null
                    orderCardPrimaryState.isVisible = true
                } ?: run {
                    orderCardPrimaryState.isVisible = false
                    orderCardRefundDate.isVisible = false
                }
                orderCardSecondaryState.text = secondaryState
                orderCardSecondaryState.isVisible = (secondaryState != null)

                orderCardPrice.isVisible = (price != null)
                // A null price also clears the text, so a hidden view keeps no earlier price.
                orderCardPrice.text = price ?: ""
            }
        }
    }
}
