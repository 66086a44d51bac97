package layout

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * One state of a payment-form background decoration: its primary and secondary colors.
 */
data class Size(
    val primaryColor: Int,
    val secondaryColor: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryColor)
        dest.writeInt(secondaryColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = ParcelableFactory(4) as Parcelable.Creator<Size>
    }
}
