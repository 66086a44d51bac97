/*
 * Records a facet's selection state: the facet, optional stats, whether it is selected and a set
 * of chosen values. These are written to a Parcel in that order. The secondary constructor leaves
 * stats null, so hasStats returns false for objects it builds.
 */
package app.facet

import android.os.Parcel
import android.os.Parcelable
import app.review6.ParcelCreator

data class FilterFacetSelected (
    override val facet: Facet,
    val stats: FacetStats?,
    val isSelected: Boolean,
    val values: Set<FacetValue>
) : Parcelable, FacetItem {

    constructor(facet: Facet, selected: Boolean, values: Set<FacetValue>) :
            this(
                    facet = facet,
                    stats = null,
                    isSelected = selected,
                    values = values
            )

    override fun describeContents(): Int {
        return 0
    }

    fun hasStats(): Boolean {
        return stats != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        facet.writeToParcel(parcel, flags)
        stats?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The Boolean is stored as int 1 for selected or 0 for not selected.
        parcel.writeInt(if (isSelected) 1 else 0)
        // Writes the count and then each value in the set's iteration order, so that order decides
        // the layout in the parcel.
        parcel.writeInt(values.size)
        for (facetValue in values) {
            facetValue.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FilterFacetSelected> =
                ParcelCreator(14) as Parcelable.Creator<FilterFacetSelected>
    }
}
