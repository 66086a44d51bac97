/*
 * Wraps a single orderId of type Author as a Parcelable data class.
 */
package app.buyback.params

import android.os.Parcelable
import app.order.Author
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderIdKeyParams(
	val orderId: Author,
) : Parcelable {
	override fun toString(): String = "Params(orderId=$orderId)"
}
