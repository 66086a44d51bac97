/*
 * Merges the user's filter selections with the facets returned by a facet search for the query and
 * category, returning SelectionsSuccess, or EmptyState when the search yields nothing.
 */
package app.search.filter

import app.facet.FilterFacetSelected
import app.search8.SearchParams
import app.search.repository2.SearchRepository

class SelectionMerger(private val repository: SearchRepository) : SetDefaultSelectionUseCase {
    override suspend fun mergeSelections(
        query: String,
        categoryId: String,
        selections: Set<FilterFacetSelected>
    ): FilterState {
        // Returns EmptyState when the search fails.
        val searchFacets = repository.searchFacets(
            SearchParams(search = query, userFilters = selections, landingId = categoryId.ifEmpty { null })
        )
        val searchSelectedList = searchFacets.getOrNull() ?: return EmptyState.instance
        val merged = LinkedHashSet<FilterFacetSelected>()

        // Per returned facet, a prior selection with the same id wins unless its values are empty;
        // e.g. returned colour and size with prior colour=[red] gives colour=[red], then returned
        // size.
        searchSelectedList.forEach { facetSelected ->
            val prior = selections.firstOrNull { it.facet.id == facetSelected.facet.id }
            when {
                prior == null -> merged += facetSelected
                prior.values.isEmpty() -> merged += facetSelected
                else -> merged += prior
            }
        }

        // Selections whose facet the search no longer returns are appended last.
        val leftovers = selections.filter { selected ->
            searchSelectedList.none { it.facet.id == selected.facet.id }
        }
        merged += leftovers

        return SelectionsSuccess(merged)
    }
}
