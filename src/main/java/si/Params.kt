/*
 * Parcelable search input holding the query, an optional landing id, the selected filters and the
 * clicked facet.
 */
package si

import app.facet.FilterFacet
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
    val query: String,
    val landingId: String?,
    val selectedFilters: Set<Parcelable>,
    val clickedFacet: FilterFacet?,
) : Parcelable
