package app.core.coroutine

import app.facet.FilterFacetSelected

/**
 * Whether the selected filters of a search are exactly its default filters (the product filters
 * interactor's "is default selected" check); OfferFilterUseCase is the implementation.
 */
interface OfferFilterCheck {
    suspend fun filterVisibleOffers(query: String?, user: String, filters: Set<FilterFacetSelected>): Boolean
}
