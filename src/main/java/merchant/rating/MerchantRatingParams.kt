/*
 * Parcelable arguments read by the merchant rating dialog: the merchant name, a message id and
 * that message's rates, printed under the Params label.
 */
package merchant.rating

import android.os.Parcelable
import app.routing.Rates as Rates2
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantRatingParams(
    val merchantName: String,
    val messageId: Long,
    val rates: Rates2,
) : Parcelable {

    override fun toString(): String =
        "Params(merchantName=" + merchantName + ", messageId=" + messageId + ", rates=" + rates + ")"
}
