package app.parcel2

import android.os.Parcel
import app.navigation.createParcel as parcelable

/**
 * The Google Pay payment method type (the API's "google_pay" group; see PaymentMethodMapper).
 * Singleton; the parcel holds only a marker int, which ParcelCreator kind 0x18 reads back.
 */
object LoanPaymentMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = parcelable {
        // Rejects any parcel whose marker is not the 1 written above.
        require(1 == it.readInt())
        LoanPaymentMethod
    }
}
