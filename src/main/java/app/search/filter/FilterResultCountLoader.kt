package app.search.filter

import android.content.res.Resources
import app.facet.FilterFacetSelected
import app.resources10.CounterOfferStrings
import app.search.repository2.SearchParams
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
                query = query,
                serverPage = 1,
                productFacetSelected = filters,
                categoryId = categoryId
            )
        ).getOrThrow()
        val count = call.count
        // A zero count yields EmptyState rather than a "0 results" label.
        if (count == 0) return EmptyState

        // The count is passed twice: once to pick the plural form, once as the format argument.
        val title = resources.getQuantityString(
            CounterOfferStrings.shop_search_filter_results_button,
            count,
            count
        )
        return ResultCountSuccess(title, count)
    }
}
