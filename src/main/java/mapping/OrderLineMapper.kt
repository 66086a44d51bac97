/*
 * Turns a UserOrderLine into the display strings and tone of an OrderLineUIModel, taking localized
 * text from the given resources. The order status decides which date is shown: refunded and
 * cancelled lines get a refund date in the primary state, while paid, validated, shipped and
 * delivered lines get a delivery date in the secondary state.
 */
package mapping

import android.content.res.Resources
import dates.formatDate
import app.order.BannerTone
import app.order.OrderStatus
import app.order.UserOrderLine
import app.resources10.StringResourceIds
import app.ui.theme4.Tone

class OrderLineMapper(private val resources: Resources) {

    fun map(userOrderLine: UserOrderLine): OrderLineUIModel {
        return OrderLineUIModel(
            orderId = userOrderLine.orderId.value,
            imageUrl = userOrderLine.imageUrl,
            orderNumber = userOrderLine.orderId.toString().let { resources.getString(StringResourceIds.my_orders_item_order_id, it) },
            primaryState = PrimaryState(
                state = userOrderLine.state.let { it.label.orEmpty() },
                tagType = userOrderLine.state.labelStyle.toTagType(),
                displayableRefundDate = userOrderLine.state.let {
                    when {
                        // Only refunded or cancelled orders show this date; any other status, or a
                        // null date, leaves it null.
                        it.type == OrderStatus.REFUNDED || it.type == OrderStatus.CANCELLED -> {
                            it.date?.formatDate(3)
                        }
                        else -> null
                    }
                }
            ),
            title = userOrderLine.title,
            price = userOrderLine.price?.formatAmount(2, 2),
            secondaryState = when (userOrderLine.state.type) {
                // Paid, validated and shipped orders show the estimated delivery date, while
                // delivered orders use a separate string. A missing delivery or delivery date
                // gives null, and so does any other status.
                OrderStatus.PAID, OrderStatus.VALIDATED, OrderStatus.SHIPPED -> {
                    userOrderLine.delivery?.deliveryDate?.let {
                        resources.getString(StringResourceIds.my_orders_item_estimated_delivery_max_date, it.formatDate(3))
                    }
                }
                OrderStatus.DELIVERED -> {
                    userOrderLine.delivery?.deliveryDate?.let {
                        resources.getString(StringResourceIds.home_order_status_delivered, it.formatDate(3))
                    }
                }
                else -> null
            }
        )
    }

    companion object {
        /**
         * A null tone maps to SECONDARY, the same as DEFAULT.
         */
        private fun BannerTone?.toTagType(): Tone {
            return when (this) {
                null -> Tone.SECONDARY
                BannerTone.DEFAULT -> Tone.SECONDARY
                BannerTone.WARNING -> Tone.WARNING
                BannerTone.DANGER -> Tone.DANGER
                BannerTone.SUCCESS -> Tone.SUCCESS
            }
        }
    }
}
