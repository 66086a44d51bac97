/*
 * A SwapOffer that holds an optional model and a discount amount, and is parcelled as two strings
 * in that order.
 */
package app.buyback5

import android.os.Parcel
import android.os.Parcelable

internal data class ExistingOffer(
    val model: String?,
    val discountAmount: String
) : SwapOffer() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
        dest.writeString(discountAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExistingOffer> = object : Parcelable.Creator<ExistingOffer> {
            // A null model reads back as null, but a null discount amount makes the !! throw.
            override fun createFromParcel(parcel: Parcel): ExistingOffer =
                ExistingOffer(
                    model = parcel.readString(),
                    discountAmount = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ExistingOffer?> = arrayOfNulls(size)
        }
    }
}
