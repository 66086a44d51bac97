/*
 * Parcelable toolbar setup holding a title, a header drawable id and a list of IconItem rows. The
 * rows are written inline after a count, with no class names. The shared creator at index 18 must
 * read the same layout back.
 */
package app.catalog.sources

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import models.ParcelableFactory

data class ToolbarParams(
    val toolbarTitle: String,
    @DrawableRes val headerImage: Int,
    val items: List<IconItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toolbarTitle)
        dest.writeInt(headerImage)
        dest.writeInt(items.size)
        for (item in items) {
            // This calls writeToParcel directly, not writeParcelable, so each item has no type
            // tag. The reader has to rebuild IconItems in place, using the count from the line
            // above.
            item.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String =
        "Params(toolbarTitle=$toolbarTitle, headerImage=$headerImage, items=$items)"

    companion object {
        // Shared creator, selected by its type index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarParams> =
            ParcelableFactory(18) as Parcelable.Creator<ToolbarParams>
    }
}
