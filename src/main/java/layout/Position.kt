package layout

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * Background colors of a payment form: one for the normal state, one for the success state.
 */
data class Position(
    val normal: Int,
    val success: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(normal)
        dest.writeInt(success)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = ParcelableFactory(6) as Parcelable.Creator<Position>
    }
}
