package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.model7.Price2

/**
 * The warranty of one purchased line in a payment result: the merchant's and the marketplace's
 * warranty days (null when none) and its price.
 */
data class PaymentResultWarranty(
    val merchantDays: Int?,
    val bmDays: Int?,
    val price: Price2?,
) : Parcelable {

    override fun describeContents() = 0

    /** Order must match kind 16 of [ParcelableModelCreator]; each day count has a presence flag. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (merchantDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(merchantDays)
        }
        if (bmDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bmDays)
        }
        dest.writeParcelable(price, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<PaymentResultWarranty>(16)
    }
}
