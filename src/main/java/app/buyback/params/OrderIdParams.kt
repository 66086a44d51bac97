/*
 * Internal Parcelable wrapper for one orderId of type Author, visible only inside its module.
 */
package app.buyback.params

import android.os.Parcelable
import app.order.Author
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OrderIdParams(
  val orderId: Author,
) : Parcelable {
  override fun toString(): String = "Params(orderId=$orderId)"
}
