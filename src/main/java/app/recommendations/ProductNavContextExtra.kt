/*
 * Writes four product strings, which ParamsCreator type 8 reads back.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ProductNavContextExtra(
    val category: String,
    val model: String,
    val productName: String,
    val productId: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductNavContextExtra> =
            ParamsCreator(8) as Parcelable.Creator<ProductNavContextExtra>
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the order type 8 passes them to the constructor; because all four are strings,
     * swapping two writes would silently swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(model)
        dest.writeString(productName)
        dest.writeString(productId)
    }
}
