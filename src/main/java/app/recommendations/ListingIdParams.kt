/*
 * Writes a single listing id as a long, which ParamsCreator type 7 reads back.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ListingIdParams(
    val listingId: Long,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ListingIdParams> =
            ParamsCreator(7) as Parcelable.Creator<ListingIdParams>
    }

    override fun describeContents(): Int = 0

    /**
     * This custom toString labels the value Params(...) instead of using the class name.
     */
    override fun toString(): String = "Params(listingId=$listingId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(listingId)
    }
}
