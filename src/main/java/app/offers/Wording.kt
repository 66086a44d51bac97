/*
 * A parcelable block of text with a title and paragraphs, stored as a title string followed by a
 * string list.
 */
package app.offers

import android.os.Parcel
import android.os.Parcelable
import app.errors2.customCreator
import app.mapper.DomainModel

data class Wording(
    val title: String,
    val paragraphs: List<String>,
) : DomainModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(paragraphs)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = customCreator {
            // createStringArrayList reads back what writeStringList wrote; a null title or list
            // throws.
            Wording(title = readString()!!, paragraphs = createStringArrayList()!!)
        }
    }
}
