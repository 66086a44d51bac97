/*
 * Immutable Parcelable shipping record: carrier, tracking and form URLs may be null, but price and
 * address are required.
 */
package app.order

import android.os.Parcelable
import app.model7.Price2 as Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shipping(
	val carrierName: String?,
	val trackingNumber: String?,
	val trackingUrl: String?,
	val delivered: Boolean,
	val price: Price,
	val address: OrderAddress,
	val deliveryFormUrl: String?
) : Parcelable
