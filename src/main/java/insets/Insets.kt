/*
 * Holds the three colors a payment-form button uses while pressed, and writes them into a Parcel
 * for passing between components.
 */
package insets

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * Colors of a payment-form button while pressed: text, border and background.
 */
data class Insets(
    val textColor: Int,
    val borderColor: Int,
    val backgroundColor: Int,
) : Parcelable {

    /**
     * The three ints are written as text, border, background, and the reading side must take them
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(textColor)
        dest.writeInt(borderColor)
        dest.writeInt(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Insets> = ParcelableFactory(8) as Parcelable.Creator<Insets>
    }
}
