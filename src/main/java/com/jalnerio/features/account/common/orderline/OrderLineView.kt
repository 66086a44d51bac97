/*
 * Renders one order line from an OrderLineUiModel. The layout is inflated once, at construction.
 * Each call to bind then loads the image and writes the number, title, price and state labels. The
 * view can be bound again to show another model, because bind sets the visibility of every
 * optional view (primary state, refund date and secondary state) on each call, so visibility from
 * an earlier model is not kept.
 */
package com.jalnerio.features.account.common.orderline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ms0.ImageLoader
import vw.OrderLineBinding

internal class OrderLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = OrderLineBinding.inflate(
        LayoutInflater.from(this.context),
        this
    )

    fun bind(orderLineUIModel: OrderLineUiModel) {
        with(binding) {
            ImageLoader.load(
                orderCardImg,
                orderLineUIModel.image
            )
            orderCardNumber.text = orderLineUIModel.number
            orderCardTitle.text = orderLineUIModel.title
            // The refund date appears only when there is a primary state and that state has a
            // date. A null primary state hides both views.
            if (orderLineUIModel.primaryState != null) {
                orderCardPrimaryState.text = orderLineUIModel.primaryState.text
                orderCardPrimaryState.setTagColorStyle(orderLineUIModel.primaryState.colorStyle)
                orderCardRefundDate.text = orderLineUIModel.primaryState.refundDate
                orderCardRefundDate.isVisible = orderLineUIModel.primaryState.refundDate != null
                orderCardPrimaryState.visibility = View.VISIBLE
            } else {
                orderCardPrimaryState.visibility = View.GONE
                orderCardRefundDate.visibility = View.GONE
            }
            // A null secondary state gives the label null text and also hides it.
            orderCardSecondaryState.text = orderLineUIModel.secondaryState
            orderCardSecondaryState.isVisible = orderLineUIModel.secondaryState != null
            orderCardPrice.text = orderLineUIModel.price
        }
    }
}
