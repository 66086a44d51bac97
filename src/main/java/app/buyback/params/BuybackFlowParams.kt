/*
 * Parcelable wrapper around an optional buyback flow type. The type is written as one nested
 * parcelable, which may be null, and its CREATOR is ParcelCreator(14).
 */
package app.buyback.params

import android.os.Parcel
import android.os.Parcelable
import app.model6.ParcelableModel
import app.payment8.ParcelCreator

data class BuybackFlowParams(
    val buybackFlowType: ParcelableModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuybackFlowParams> = ParcelCreator(14)
    }

    override fun describeContents() =
        0

    override fun toString() =
        "Params(buybackFlowType=$buybackFlowType)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(buybackFlowType, flags)
    }

}
