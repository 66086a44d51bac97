/*
 * Writes a listing id and a product id, which ParamsCreator type 6 reads back.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ListingIdAndProductParams(
    val listingId: Long,
    val productId: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ListingIdAndProductParams> =
            ParamsCreator(6) as Parcelable.Creator<ListingIdAndProductParams>
    }

    override fun describeContents(): Int = 0

    /**
     * toString prints Params(...) rather than the class name, like the sibling parameter classes.
     */
    override fun toString(): String = "Params(listingId=$listingId, productId=$productId)"

    /**
     * The long comes before the string, which is the order type 6 reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(listingId)
        dest.writeString(productId)
    }
}
