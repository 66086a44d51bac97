package insets

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * Style of a payment-form button: its normal and disabled [StyledInsets], the pressed colors
 * ([Insets]) and the color of its progress indicator.
 */
data class StyledInsetsPair(
    val normal: StyledInsets,
    val disabled: StyledInsets,
    val highlighted: Insets,
    val progressIndicatorColor: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        normal.writeToParcel(dest, flags)
        disabled.writeToParcel(dest, flags)
        highlighted.writeToParcel(dest, flags)
        dest.writeInt(progressIndicatorColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StyledInsetsPair> =
            ParcelableFactory(10) as Parcelable.Creator<StyledInsetsPair>
    }
}
