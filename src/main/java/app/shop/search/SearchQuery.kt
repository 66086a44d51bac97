package app.shop.search

import app.analytics8.SortCriterion
import app.facet.FilterFacet

/**
 * Holds one search request, with the sort criterion null when no sort is chosen.
 */
internal class SearchQuery(
    val term: String,
    val filters: Set<FilterFacet>,
    val sort: SortCriterion?
) {
    // A new query with the given fields replaced (SearchViewModel replaces the filters this way).
    fun copy(term: String = this.term, filters: Set<FilterFacet> = this.filters, sort: SortCriterion? = this.sort): SearchQuery =
        SearchQuery(term, filters, sort)
}
