package app.search.filter

import app.facet.FilterFacetSelected

/**
 * The filter sheet's results button (FilterUseCasesImpl.queryOrders): how many results the search
 * [query] on the landing [categoryId] gives with [filters]. Written from its one implementation,
 * FilterResultCountLoader (app/di23 DefinitionFactory kind 28).
 */
interface RefreshResultEstimationUseCase {
    /** ResultCountSuccess with the button's label, or IdleState when the selection gives none. */
    suspend fun loadResultCountLabel(query: String, categoryId: String, filters: Set<FilterFacetSelected>): State
}
