package app.search.filter

import app.facet.FilterFacetSelected

/**
 * The filters the sheet hands back to the search (FilterUseCasesImpl.queryInvoices, ApplyFilterContinuation).
 * Written from its one implementation, FilterRemainderFinder (app/di23 DefinitionFactory kind 27).
 */
interface CleanReturnedSelectedFiltersUseCase {
    suspend fun findUnmatchedFilters(
        searchQuery: String,
        categoryId: String,
        filterFacetSelected: List<FilterFacetSelected>,
    ): List<FilterFacetSelected>
}
