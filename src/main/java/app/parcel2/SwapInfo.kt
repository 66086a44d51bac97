/*
 * Holds a swap's listing, address and optional shipping mode identifiers, and parcels all three as
 * strings in declaration order.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable

data class SwapInfo(
    val sourcingListingId: String,
    val customerAddressId: String,
    val shippingModeId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<SwapInfo>(9)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourcingListingId)
        dest.writeString(customerAddressId)
        // May be null; writeString records null itself.
        dest.writeString(shippingModeId)
    }
}
