/*
 * Parcelable holder for a drawable resource id, a title and a description. writeToParcel writes
 * the fields as int, string, string. Reading is left to a shared ParcelableFactory creator chosen
 * by index 19, which has to read in that same order.
 */
package app.catalog.sources

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import models.ParcelableFactory

data class IconItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
) : Parcelable {

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun toString(): String =
        "Item(icon=$icon, title=$title, description=$description)"

    companion object {
        // Shared creator, selected by its type index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IconItem> =
            ParcelableFactory(19) as Parcelable.Creator<IconItem>
    }
}
