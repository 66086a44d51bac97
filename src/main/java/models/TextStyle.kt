/*
 * Text color plus a Limits typography value, parcelled as the color int followed by whatever
 * Limits writes for itself.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import app.payment8.SwitchingCreator

data class POTextStyle(
    val color: Int,
    val typography: Limits
): Parcelable {
    /**
     * Color must come before typography, so any reader consumes the int first and then the Limits
     * layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        typography.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<POTextStyle> =
            SwitchingCreator(28) as Parcelable.Creator<POTextStyle>
    }
}
