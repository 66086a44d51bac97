package app.payment8

import android.os.Parcel
import android.os.Parcelable
import app.buyback.params.BuybackFlowParams
import app.buyback.params.FlowParams
import app.buyback.params.FunnelResult
import app.buyback.params.OfferResponse
import app.buyback.params.OrderIdParams2
import app.model6.ParcelableModel
import app.order.Author

/**
 * One creator shared by the buyback params; [kind] picks the type that is read (the same kinds as
 * [SwitchingCreator] uses for these types), and each type's CREATOR passes its own fixed kind.
 * Every branch reads the fields in the order that type's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        14 -> BuybackFlowParams(parcel.readParcelable<ParcelableModel>(BuybackFlowParams::class.java.classLoader))
        15 -> OrderIdParams2(parcel.readParcelable<Author>(OrderIdParams2::class.java.classLoader)!!.id)
        16 -> {
            val flowType = parcel.readParcelable<ParcelableModel>(FlowParams::class.java.classLoader)!!
            // The count comes first, then keys and values as alternating strings, key first.
            val size = parcel.readInt()
            val extraParameters = LinkedHashMap<String, String>(size)
            repeat(size) { extraParameters[parcel.readString()!!] = parcel.readString()!! }
            FlowParams(flowType, extraParameters)
        }
        17 -> FunnelResult(OfferResponse.valueOf(parcel.readString()!!), parcel.readInt() != 0)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        14 -> arrayOfNulls<BuybackFlowParams>(size)
        15 -> arrayOfNulls<OrderIdParams2>(size)
        16 -> arrayOfNulls<FlowParams>(size)
        17 -> arrayOfNulls<FunnelResult>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>
}
