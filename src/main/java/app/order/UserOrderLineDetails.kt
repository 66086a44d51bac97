/*
 * Immutable Parcelable detail view of an order line that shares most of UserOrderLine's fields,
 * drops delivery, and adds seller, grade, shipping, actions, timeline and document URLs.
 */
package app.order

import android.os.Parcelable
import app.common.OrderId
import app.model7.Grade
import app.model7.Price2 as Price
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so Grade, ParcelableValue
 * and every list element type must be parcelable too.
 */
@Parcelize
data class UserOrderLineDetails(
	val id: OrderLineId,
	val uuid: OrderLineUUID,
	val orderId: OrderId,
	val state: OrderLineState,
	val imageUrl: String,
	val title: String,
	val price: Price?,
	val customerRequestId: Long?,
	val creationDate: Date,
	val refundDate: Date?,
	val quantity: Int,
	val sellerName: String,
	val grade: Grade,
	val shipping: Shipping,
	val billingAddress: OrderAddress,
	val actions: List<Action>,
	val timeline: List<TimelinePoint>?,
	val saleCertificateUrl: String?,
	val jalneRioWarrantyCertificateUrl: String?,
	val billUrl: String?,
	val serviceFeeBillUrl: String?,
	val backLabelReceiptUrl: String?,
	val insurancePaymentState: ParcelableValue,
	val coverages: List<Coverages>
) : Parcelable
