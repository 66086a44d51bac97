/*
 * Carries a chosen RatingRange together with a product id through a Parcel, with reading handed to
 * ParcelCreator(27).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.review5.RatingRange

data class ProductSelectionParams(
    val selectedValue: RatingRange,
    val productId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(selectedValue=$selectedValue, productId=$productId)"
    }

    /**
     * The rating range is written as its name string and then the product id follows; a reader
     * must take them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(this@ProductSelectionParams.selectedValue.name)
            this.writeString(this@ProductSelectionParams.productId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSelectionParams> = ParcelCreator(27) as Parcelable.Creator<ProductSelectionParams>
    }
}
