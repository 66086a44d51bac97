/*
 * Wraps a single product id string as a Parcelable; CREATOR hands reading to ParcelCreator(26).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class ProductIdParams(
    val productId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(productId=$productId)"
    }

    /**
     * Only productId is written, so the parcel holds one string and nothing else.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(this@ProductIdParams.productId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIdParams> = ParcelCreator(26) as Parcelable.Creator<ProductIdParams>
    }
}
