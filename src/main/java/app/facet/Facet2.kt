/*
 * Holds one facet's id, label, type, choice and nested scale facets, and writes it to and reads it
 * from an Android Parcel. writeToParcel writes id, label, the type name, the choice name and then
 * the scale facet list. CREATOR reads these back in the same order, so a change on one side must
 * be matched on the other. The secondary constructor builds a facet with the fixed id "sort" and
 * no scale facets.
 */
package app.facet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.util.HashUtils

data class Facet (
    val id: String,

    val label: String,

    val type: ContactType,

    val choice: ReviewStatus,

    val scaleFacets: List<ScaleFacet>
) : Parcelable {

    constructor(label: String, type: ContactType, choice: ReviewStatus) :
            this(
                    id = "sort",
                    label = label,
                    type = type,
                    choice = choice,
                    scaleFacets = emptyList()
            )

    val isPriceChoice: Boolean
        get() = choice == ReviewStatus.PRICE

    val isSorting: Boolean
        get() = type == ContactType.SORTING

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // Enums are written by name and read back with valueOf, so a name that matches no constant
        // makes reading throw.
        parcel.writeString(type.name)
        parcel.writeString(choice.name)
        // Writes the list size and returns an iterator over its elements
        val it = HashUtils.writeSizeAndIterate(scaleFacets, parcel)
        while (it.hasNext()) {
            (it.next() as ScaleFacet).writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facet> = object : Parcelable.Creator<Facet> {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws here.
            override fun createFromParcel(parcel: Parcel): Facet = Facet(
                parcel.readString()!!,
                parcel.readString()!!,
                ContactType.valueOf(parcel.readString()!!),
                ReviewStatus.valueOf(parcel.readString()!!),
                List(parcel.readInt()) { parcelableCreator<ScaleFacet>().createFromParcel(parcel) }
            )

            // Reads an int size and then that many ScaleFacet entries, which matches the
            // size-then-elements layout that writeToParcel writes.
            override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
        }
    }
}
