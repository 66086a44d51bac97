package searchrequest

import app.facet.FilterFacet
import app.search8.SearchSortOption

/**
 * A search as the history keeps it: its term, its filters, the landing it ran on (null for a
 * direct search) and whether it was direct or indirect.
 */
class SearchRequest(
    val term: String,
    val filters: Set<FilterFacet>,
    val landingId: String?,
    val type: SearchSortOption,
)
