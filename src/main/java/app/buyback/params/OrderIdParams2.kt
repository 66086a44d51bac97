/*
 * Parcelable holding an order id. Both toString and writeToParcel wrap the id in an Author, and
 * its CREATOR is ParcelCreator(15).
 */
package app.buyback.params

import android.os.Parcel
import android.os.Parcelable
import app.payment8.ParcelCreator
import app.order.Author

data class OrderIdParams2(
    val orderId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderIdParams2> = ParcelCreator(15)
    }

    override fun describeContents() =
        0

    override fun toString() =
        "Param(orderId=${Author(orderId)})"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds an Author parcelable, not the raw id string.
        dest.writeParcelable(Author(orderId), flags)
    }

}
