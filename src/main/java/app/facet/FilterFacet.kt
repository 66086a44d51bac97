/*
 * Couples a facet with optional stats and a list of values. writeToParcel writes the facet, then
 * the stats, then the values, and delegates to each part's own writeToParcel.
 */
package app.facet

import android.os.Parcel
import android.os.Parcelable
import app.review6.ParcelCreator
import app.util.HashUtils
import kotlin.math.roundToInt

data class FilterFacet (
    override val facet: Facet,

    @JvmField
    val stats: FacetStats?,

    val values: List<FacetValue>
) : Parcelable, FacetItem {

    /**
     * Rounds each bound to the nearest int: min 2.4 and max 9.6 give 2..10. It throws when stats
     * is null, so it must only be read on facets that carry stats.
     */
    val valueRange: IntRange
        get() = stats?.let {
            IntRange(it.min.roundToInt(), it.max.roundToInt())
        } ?: throw UnsupportedOperationException("This facet should contain stats")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        facet.writeToParcel(parcel, flags)

        // A 1 marker comes before the stats; a lone 0 means there are none.
        stats?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        val it = HashUtils.writeSizeAndIterate(values, parcel)
        while (it.hasNext()) {
            (it.next() as FacetValue).writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FilterFacet> = ParcelCreator(13) as Parcelable.Creator<FilterFacet>
    }
}
