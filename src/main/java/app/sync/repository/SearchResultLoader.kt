/*
 * Builds the paging source for one search after a 500 ms pause, or returns null when the query
 * does not fit the mode, and starts the view model's delayed history save.
 */
package app.sync.repository

import app.search.results.ProductSearchLoader
import kotlinx.coroutines.delay
import app.search8.SearchSortOption

internal class SearchResultLoader(
    private val query: String,
    private val isIndirect: Boolean,
    private val viewModel: SearchViewModel,
    private val source: String?,
    private val filters: Set<Any>
) {
    suspend operator fun invoke(): ProductSearchLoader? {
        // Direct searches need text and indirect ones a blank query: "shoes" with isIndirect false
        // searches, "shoes" with isIndirect true returns null.
        val shouldSearch =
            (query.isNotBlank() && !isIndirect) ||
                (query.isBlank() && isIndirect)

        if (!shouldSearch) return null

        val searchType = if (isIndirect) SearchSortOption.INDIRECT else SearchSortOption.DIRECT
        delay(500)
        viewModel.saveSearch(query)

        return ProductSearchLoader(
            query,
            source,
            filters,
            searchType,
            viewModel.searchRepository as app.search.repository2.SearchRepository
        )
    }
}
