package app.search.filter

import android.content.res.Resources
import app.facet.FilterFacetSelected
import app.resources10.CounterOfferStrings
import app.search8.SearchParams
import app.search.repository2.SearchRepository

/**
 * Builds the label for the results button from a one-page search using the current filters.
 */
class FilterResultCountLoader(
    private val repository: SearchRepository,
    private val resources: Resources
) : RefreshResultEstimationUseCase {
    override suspend fun loadResultCountLabel(
        query: String,
        categoryId: String,
        filters: Set<FilterFacetSelected>
    ): State {
        val call = repository.search(
            SearchParams(
                search = query,
                page = 1,
                userFilters = filters,
                // A direct search's filters (an empty landing) run on the search landing's configuration.
                landingId = categoryId.ifEmpty { null }
            )
        ).getOrThrow()
        val count = call.count
        // A zero count yields IdleState rather than a "0 results" label (the sheet keeps its last button).
        if (count == 0) return IdleState.instance

        // The count is passed twice: once to pick the plural form, once as the format argument.
        val title = resources.getQuantityString(
            CounterOfferStrings.shop_search_filter_results_button,
            count,
            count
        )
        return ResultCountSuccess(title, count)
    }
}
