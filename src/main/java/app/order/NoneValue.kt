package app.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Insurance payment state when no coverage needs a payment (the counterpart of [Failed]); it has
 * no data, so the parcel carries nothing and reading gives back this instance.
 */
object NoneValue : ParcelableValue() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "NoneValue"

    @JvmField
    val CREATOR: Parcelable.Creator<NoneValue> = object : Parcelable.Creator<NoneValue> {
        override fun createFromParcel(source: Parcel): NoneValue = NoneValue
        override fun newArray(size: Int): Array<NoneValue?> = arrayOfNulls(size)
    }
}
