/*
 * Carries a dialog's styles across a Parcel. writeToParcel flattens each nested style in
 * declaration order and ends with the color int. CREATOR, built by the shared ParcelableFactory,
 * rebuilds the object.
 */
package labels

import android.os.Parcel
import android.os.Parcelable
import insets.StyledInsetsPair
import models.POTextStyle
import models.ParcelableFactory

/**
 * Style of a payment-form dialog: title and message text, the positive and negative buttons, and
 * the background color.
 */
data class Labels(
    val title: POTextStyle,
    val message: POTextStyle,
    val positiveButton: StyledInsetsPair,
    val negativeButton: StyledInsetsPair,
    val backgroundColor: Int,
) : Parcelable {

    /**
     * The order of these writes must match what CREATOR reads back, since swapping two writes
     * would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        message.writeToParcel(dest, flags)
        positiveButton.writeToParcel(dest, flags)
        negativeButton.writeToParcel(dest, flags)
        dest.writeInt(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Labels> = ParcelableFactory(12) as Parcelable.Creator<Labels>
    }
}
