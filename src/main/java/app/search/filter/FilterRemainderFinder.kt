/*
 * Finds which of the user's selected filters the repository's facet search does not return, by
 * searching with those filters and the category, then keeping each selected filter absent from the
 * result.
 */
package app.search.filter

import app.facet.FilterFacetSelected
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.search8.SearchParams
import app.search.repository2.SearchRepository

class FilterRemainderFinder(private val repository: SearchRepository) :
    CleanReturnedSelectedFiltersUseCase {
    override suspend fun findUnmatchedFilters(
        searchQuery: String,
        categoryId: String,
        filterFacetSelected: List<FilterFacetSelected>
    ): List<FilterFacetSelected> {
        val searchParams = SearchParams(
            search = searchQuery,
            userFilters = filterFacetSelected.toSet(),
            landingId = categoryId.ifEmpty { null },
        )
        val result = repository.searchFacets(searchParams)

        // When getOrNull yields null, such as on a failed search, nothing counts as returned, so
        // every selected filter is kept.
        val returnedFilters = result.getOrNull() ?: emptyList()

        // Keeps input order; matching uses FilterFacetSelected equality.
        val removeInvalidFilters = filterFacetSelected.filter {
            it !in returnedFilters
        }

        BaseLogger.log(
            LogLevel.DEBUG,
            "Return to the search screen those filters $removeInvalidFilters"
        )

        return removeInvalidFilters
    }

}
