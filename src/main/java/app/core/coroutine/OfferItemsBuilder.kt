package app.core.coroutine

import app.core.base.FilterListItem
import app.core.base.FilterViewModel
import app.facet.FacetItem
import app.facet.FilterFacetSelected

/**
 * Builds the rows of the filter list: one item per facet, showing the selected values (or the
 * stats range) and handing clicks back to the view model. Implemented by [OfferItemMapper].
 */
interface OfferItemsBuilder {
    suspend fun buildOfferItems(
        facets: List<FacetItem>,
        filters: Set<FilterFacetSelected>,
        viewModel: FilterViewModel,
    ): List<FilterListItem>
}
