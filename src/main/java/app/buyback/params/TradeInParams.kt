/*
 * Internal Parcelable argument carrying the trade-in value, the total after trade-in and a
 * shipping mode id, each as a String.
 */
package app.buyback.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TradeInParams(
    val tradeInValue: String,
    val totalAfterTradeIn: String,
    val shippingModeId: String,
) : Parcelable {
    override fun toString(): String =
        "Params(tradeInValue=$tradeInValue, totalAfterTradeIn=$totalAfterTradeIn, shippingModeId=$shippingModeId)"
}
