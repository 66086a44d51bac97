package search3

import android.os.Parcel
import android.os.Parcelable
import app.facet.FilterFacet
import app.signin.model.ParcelCreator

/**
 * Arguments of the filter screen: the search term, the landing it runs on, the filters already
 * selected and the facet to edit (null: the filter list opens).
 */
data class SearchParams(
    val query: String,
    val landingId: String,
    val selectedFilters: Set<Any>,
    val clickedFacet: FilterFacet?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in the order ParcelCreator kind 20 reads: query, landing id, the filter count then
     * each filter, and the facet last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(landingId)
        dest.writeInt(selectedFilters.size)
        for (item in selectedFilters) {
            dest.writeParcelable(item as Parcelable, flags)
        }
        dest.writeParcelable(clickedFacet, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParams> = ParcelCreator(20)
    }
}
