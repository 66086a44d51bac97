/*
 * Holds a URL and optional display text, and writes them to a Parcel with the text first, so a
 * reader must take them back in that order.
 */
package app.model7

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import models.ParcelableFactory

data class Link2(
    val text: String?,
    val url: String,
) : DomainModel,
    Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Prints as Link(...) instead of the data class default, which would use the class name.
     */
    override fun toString(): String = "Link(text=$text, url=$url)"

    companion object {
        @JvmField
        val CREATOR = ParcelableFactory(11) as Parcelable.Creator<Link2>
    }
}
