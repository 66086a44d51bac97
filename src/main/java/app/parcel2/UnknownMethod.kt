package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type of a method the app does not know (the payment modal's Unknown, titled payment_method_unknown). Singleton; the parcel holds only a marker int, and reading
 * it gives back this object (as its siblings do).
 */
object UnknownMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnknownMethod> = object : Parcelable.Creator<UnknownMethod> {
        override fun createFromParcel(parcel: Parcel): UnknownMethod {
            parcel.readInt()
            return UnknownMethod
        }

        override fun newArray(size: Int): Array<UnknownMethod?> = arrayOfNulls(size)
    }
}
