/*
 * Packs a search query and its price facet into a Parcel, with reading left to a shared creator
 * picked by an id.
 */
package app.pricefilter

import android.os.Parcel
import android.os.Parcelable
import app.facet.FilterFacet
import parcel.ParcelableCreator

data class FilterEditPriceParam(
    val searchQuery: String,
    val priceFacet: FilterFacet
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A Parcel is read in write order, so the query must be read before the facet.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchQuery)
        dest.writeParcelable(priceFacet, flags)
    }

    companion object {
        // Shared creator; the id selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<FilterEditPriceParam> = ParcelableCreator(18)
    }
}
