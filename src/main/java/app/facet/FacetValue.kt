/*
 * One value of a facet, with an id, label, optional sort position and count. It is written to a
 * Parcel as id, label, a presence flag followed by sort when it is set, and then count.
 */
package app.facet

import android.os.Parcel
import android.os.Parcelable
import app.review6.ParcelCreator

data class FacetValue (
    val id: String,

    val label: String,

    val sort: Int?,

    val count: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // A null sort writes only the 0 flag, so that record is one int shorter than one with a
        // sort.
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(count)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FacetValue> = ParcelCreator(12) as Parcelable.Creator<FacetValue>
    }
}
