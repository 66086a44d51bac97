package app.search.filter

import app.facet.FilterFacetSelected

/**
 * The filters the sheet opens on (FilterUseCasesImpl.queryRefunds, FiltersViewModel's first load): the
 * search's facets merged with the [selections] already made. Written from its one implementation,
 * SelectionMerger.
 */
interface SetDefaultSelectionUseCase {
    /** SelectionsSuccess with the merged selections, or EmptyState when the search fails. */
    suspend fun mergeSelections(query: String, categoryId: String, selections: Set<FilterFacetSelected>): FilterState
}
