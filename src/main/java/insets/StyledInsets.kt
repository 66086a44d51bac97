package insets

import android.os.Parcel
import android.os.Parcelable
import models.POBorderStyle
import models.POTextStyle
import models.ParcelableFactory

/**
 * One state of a payment-form button: background color, elevation and padding in dp, border and
 * text style. The text style is written first, then the border, then the three ints.
 */
data class StyledInsets(
    val backgroundColor: Int,
    val elevationDp: Int,
    val paddingDp: Int,
    val border: POBorderStyle,
    val text: POTextStyle,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        text.writeToParcel(dest, flags)
        border.writeToParcel(dest, flags)
        dest.writeInt(backgroundColor)
        dest.writeInt(elevationDp)
        dest.writeInt(paddingDp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StyledInsets> = ParcelableFactory(9) as Parcelable.Creator<StyledInsets>
    }
}
