/*
 * Has the same fields and parcel layout as ListingIdAndProductParams but its own creator,
 * ParamsCreator type 13, so it reads back as this class.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ListingProductParams(
    val listingId: Long,
    val productId: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ListingProductParams> =
            ParamsCreator(13) as Parcelable.Creator<ListingProductParams>
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Params(listingId=$listingId, productId=$productId)"

    /**
     * The long listing id comes before the product id string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(listingId)
        dest.writeString(productId)
    }
}
