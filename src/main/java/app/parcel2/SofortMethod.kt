package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: Sofort (the API's "sofort" group, PaymentMethodMapper). Singleton; the parcel holds only a marker int, and reading
 * it gives back this object (as its siblings do).
 */
object SofortMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SofortMethod> = object : Parcelable.Creator<SofortMethod> {
        override fun createFromParcel(parcel: Parcel): SofortMethod {
            parcel.readInt()
            return SofortMethod
        }

        override fun newArray(size: Int): Array<SofortMethod?> = arrayOfNulls(size)
    }
}
