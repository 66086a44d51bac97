/*
 * Groups values passed together as one Parcelable argument: an orderId, a model name, a FlowOrigin
 * journey and a nullable buybackFlowType.
 */
package app.buyback.params

import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.model6.ParcelableModel
import app.order.Author
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuybackParams(
    val orderId: Author,
    val modelName: String,
    val journey: FlowOrigin,
    val buybackFlowType: ParcelableModel?,
) : Parcelable {
    override fun toString(): String =
        "Params(orderId=$orderId, modelName=$modelName, journey=$journey, buybackFlowType=$buybackFlowType)"
}
