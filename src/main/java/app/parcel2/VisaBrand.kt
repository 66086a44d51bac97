package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The visa card scheme (PaymentMethodMapper's "visa" network). Singleton; the parcel holds only a marker int, and reading
 * it gives back this object (as its siblings do).
 */
object VisaBrand : ErrorResultModel() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VisaBrand> = object : Parcelable.Creator<VisaBrand> {
        override fun createFromParcel(parcel: Parcel): VisaBrand {
            parcel.readInt()
            return VisaBrand
        }

        override fun newArray(size: Int): Array<VisaBrand?> = arrayOfNulls(size)
    }
}
