/*
 * Carries a cart's total, listing ids, optional swap info and insurance flag to a Parcel, which a
 * ParcelableModelCreator of kind 0x8 reads back.
 */
package app.parcel2

import app.model7.Price2

data class PaymentRequest(
    val cartTotalPrice: Price2,
    val cartListingIds: ArrayList<Number>,
    val swapInfo: SwapInfo?,
    val isCartContainMonthlyInsurance: Boolean
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeParcelable(cartTotalPrice, flags)
        parcel.writeInt(cartListingIds.size)
        for (l in cartListingIds) {
            // Ids are held as Number but always written as longs, so an Int widens and a Double
            // such as 12.7 is truncated to 12.
            parcel.writeLong(l.toLong())
        }
        if (swapInfo != null) {
            parcel.writeInt(1)
            swapInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isCartContainMonthlyInsurance) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PaymentRequest> =
            ParcelableModelCreator<PaymentRequest>(0x8) as android.os.Parcelable.Creator<PaymentRequest>
    }
}
