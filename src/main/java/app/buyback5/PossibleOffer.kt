/*
 * A SwapOffer that carries only a discount amount, which is written to and read from a Parcel as
 * one string.
 */
package app.buyback5

import android.os.Parcel
import android.os.Parcelable

data class PossibleOffer(
    val discountAmount: String
) : SwapOffer() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discountAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PossibleOffer> = object : Parcelable.Creator<PossibleOffer> {
            // The !! throws if the parcel holds null where the amount is expected.
            override fun createFromParcel(parcel: Parcel): PossibleOffer =
                PossibleOffer(
                    discountAmount = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PossibleOffer?> = arrayOfNulls(size)
        }
    }
}
