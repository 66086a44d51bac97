/*
 * Parcelable argument carrying two swap flags, a sourcing listing's id and public id, a model
 * name, a FlowOrigin journey and a nullable buybackFlowType.
 */
package app.buyback.params

import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.model6.ParcelableModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapFlowParams(
	val isSwap: Boolean,
	val isOriginSwap: Boolean,
	val sourcingListingId: String,
	val sourcingListingPublicId: String,
	val modelName: String,
	val journey: FlowOrigin,
	val buybackFlowType: ParcelableModel?,
) : Parcelable {
	/**
	 * The + only splits the source line; the result is one string labelled Params.
	 */
	override fun toString(): String =
		"Params(isSwap=$isSwap, isOriginSwap=$isOriginSwap, sourcingListingId=$sourcingListingId, sourcingListingPublicId=" +
			"$sourcingListingPublicId, modelName=$modelName, journey=$journey, buybackFlowType=$buybackFlowType)"
}
