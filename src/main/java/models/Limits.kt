package models

import android.os.Parcel
import android.os.Parcelable
import app.payment8.SwitchingCreator

/**
 * Typography of a payment-form text style: optional font resource, weight, italic flag, then text
 * size and line height in sp. Kind 29 (any kind past 28) of the shared creator reads it back.
 */
data class Limits(
    val fontResId: Int?,
    val weight: FontWeight,
    val italic: Boolean,
    val textSizeSp: Int,
    val lineHeightSp: Int,
) : Parcelable {

    /**
     * The font resource carries a presence flag: 0 for null, else 1 and the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fontResId)
        }
        weight.writeToParcel(dest, flags)
        dest.writeInt(if (italic) 1 else 0)
        dest.writeInt(textSizeSp)
        dest.writeInt(lineHeightSp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = SwitchingCreator(29) as Parcelable.Creator<Limits>
    }
}
