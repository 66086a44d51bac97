package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment funnel ended with nothing left to do (e.g. the Google Pay sheet was closed): the
 * checkout just reloads.
 */
object PaymentResultSuccess : ParcelableEntity() {

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentResultSuccess> = object : Parcelable.Creator<PaymentResultSuccess> {
        override fun createFromParcel(source: Parcel): PaymentResultSuccess = PaymentResultSuccess

        override fun newArray(size: Int): Array<PaymentResultSuccess?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString(): String = "PaymentResultSuccess"
}
