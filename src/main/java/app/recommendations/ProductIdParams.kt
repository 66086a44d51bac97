/*
 * Writes one product id string, which ParamsCreator type 0 reads back.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ProductIdParams(
    val productId: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIdParams> =
            ParamsCreator(0) as Parcelable.Creator<ProductIdParams>
    }

    override fun describeContents(): Int = 0

    /**
     * toString shows Params(productId=...) rather than the data-class default.
     */
    override fun toString(): String = "Params(productId=$productId)"

    /**
     * This is the only field written; the reader asserts it is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
    }
}
