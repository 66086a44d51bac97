/*
 * Turns fetched facets into filter list rows, each with the facet label as title, a selection
 * summary and a click handler that hands the facet to the view model. The currency code and
 * selected price filter are looked up once, before mapping.
 */
package app.core.coroutine

import app.core.base.FilterListItem
import app.core.base.FilterViewModel
import app.facet.FacetItem
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.pricing.usecases.GetCurrencyCodeUseCase
import pricefilter.findPriceFilter

class OfferItemMapper(
    private val getCurrency: GetCurrencyCodeUseCase,
) : OfferItemsBuilder {
    override suspend fun buildOfferItems(
        facets: List<FacetItem>,
        filters: Set<FilterFacetSelected>,
        viewModel: FilterViewModel,
    ): List<FilterListItem> {
        val currency = getCurrency.fetchCurrencyCode()
        val maxPrice = findPriceFilter(filters)
        return facets.map { item ->
            val facet = item.facet
            val id = facet.id
            // A price facet only shows a value when a price filter is selected
            val isAvailable = if (facet.isPriceChoice) maxPrice != null else true
            val value = if (isAvailable) {
                // Selected labels are joined with the default ", " separator; with no matching
                // selection or an empty one, the facet's stats range formatted in the currency is
                // shown, or an empty string when there are no stats.
                filters.find { it.facet.id == facet.id }
                    ?.values
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString { it.label }
                    // The facets are the fetched FilterFacets (ProductFiltersInteractor.loadFilters).
                    ?: (item as FilterFacet).stats?.formatRange(currency).orEmpty()
            } else {
                ""
            }
            FilterListItem(
                id = id,
                title = facet.label,
                selection = value,
                onClick = { viewModel.onFacetSelected(item) },
            )
        }
    }
}
