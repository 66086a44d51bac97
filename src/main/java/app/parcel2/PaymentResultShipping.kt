package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.model7.Price2

/**
 * The shipping of one purchased line in a payment result: the carrier, the delivery delay in days
 * and its price.
 */
data class PaymentResultShipping(
    val carrierName: String?,
    val deliveryDelay: Int,
    val price: Price2?,
) : Parcelable {

    override fun describeContents() = 0

    /** Order must match kind 15 of [ParcelableModelCreator]. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carrierName)
        dest.writeInt(deliveryDelay)
        dest.writeParcelable(price, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<PaymentResultShipping>(15)
    }
}
