package app.navigation3

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of a payment that failed without an error detail to show (PaymentViewModel sends it
 * instead of PaymentProblem); the payment methods screen answers it with the generic error dialog.
 * Singleton; the parcel holds only a marker int, and reading it gives back this object.
 */
object GenericPaymentError : RouteBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GenericPaymentError> = object : Parcelable.Creator<GenericPaymentError> {
        override fun createFromParcel(parcel: Parcel): GenericPaymentError {
            parcel.readInt()
            return GenericPaymentError
        }

        override fun newArray(size: Int): Array<GenericPaymentError?> = arrayOfNulls(size)
    }
}
