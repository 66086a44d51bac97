package layout

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * Background decoration of a payment form: the [Size] colors for the normal and the success
 * state, each written as a nested parcelable that may be null.
 */
data class SizeRange(
    val normal: Size?,
    val success: Size?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(normal, flags)
        dest.writeParcelable(success, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SizeRange> = ParcelableFactory(5) as Parcelable.Creator<SizeRange>
    }
}
