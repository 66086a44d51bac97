/*
 * Parcelable flow parameters that default to a Swap flow with SwapOrigin.NOT_SPECIFIED and no
 * extra parameters. Its CREATOR is ParcelCreator(16).
 */
package app.buyback.params

import android.os.Parcel
import android.os.Parcelable
import app.model6.ParcelableModel
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.payment8.ParcelCreator

data class FlowParams(
    val flowType: ParcelableModel = SwapFlow(SwapOrigin.NOT_SPECIFIED),
    val extraParameters: Map<String, String> = emptyMap()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowParams> = ParcelCreator(16)
    }

    override fun describeContents() =
        0

    override fun toString() =
        "Params(flowType=$flowType, extraParameters=$extraParameters)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(flowType, flags)
            // The map is written as its size followed by alternating key and value strings, so one
            // entry produces 1, key, value and a reader must take the count first.
            writeInt(extraParameters.size)
            extraParameters.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

}
