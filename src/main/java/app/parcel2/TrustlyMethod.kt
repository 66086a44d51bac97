package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: Trustly (the API's "trustly" group, PaymentMethodMapper). Singleton; the parcel holds only a marker int, and reading
 * it gives back this object (as its siblings do).
 */
object TrustlyMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrustlyMethod> = object : Parcelable.Creator<TrustlyMethod> {
        override fun createFromParcel(parcel: Parcel): TrustlyMethod {
            parcel.readInt()
            return TrustlyMethod
        }

        override fun newArray(size: Int): Array<TrustlyMethod?> = arrayOfNulls(size)
    }
}
