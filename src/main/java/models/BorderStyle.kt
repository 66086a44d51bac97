/*
 * Border style value holding corner radius, width and color, made Parcelable so it can be written
 * to a Parcel as three plain ints.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import app.payment8.SwitchingCreator

data class POBorderStyle(
    val radiusDp: Int,
    val widthDp: Int,
    val color: Int
)  : Parcelable {
    /**
     * The order radius, width, color is the wire format, so any reader must read the three ints in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(radiusDp)
        parcel.writeInt(widthDp)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<POBorderStyle> =
            SwitchingCreator(27) as Parcelable.Creator<POBorderStyle>
    }
}
