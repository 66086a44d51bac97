/*
 * Immutable Parcelable summary of one order line, tied to its order by orderId; price, delivery,
 * customer request id and refund date may be null.
 */
package app.order

import android.os.Parcelable
import app.common.OrderId
import app.model7.Price2 as Price
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserOrderLine(
	val id: OrderLineId,
	val uuid: OrderLineUUID,
	val orderId: OrderId,
	val state: OrderLineState,
	val imageUrl: String,
	val title: String,
	val price: Price?,
	val delivery: Delivery?,
	val customerRequestId: Long?,
	val creationDate: Date,
	val refundDate: Date?,
) : Parcelable
