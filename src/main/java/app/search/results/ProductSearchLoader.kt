/*
 * Fetches one page of product search by combining the fixed term, filters and sort with the
 * requested offset and limit into SearchParams. A failed repository result becomes
 * SearchPageError. A successful one publishes the total count on stateFlow, wraps products as
 * ProductItem and, on the first page, prepends a header and separator.
 */
package app.search.results

import app.paging2.SearchPagingSource
import app.contract4.SearchPageError
import app.contract4.SearchPageSuccess
import app.search.repository2.SearchRepository
import app.search8.SearchParams
import app.search8.SearchSortOption
import app.promo2.SearchProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Paging source for product search results
 */
class ProductSearchLoader(
    val searchTerm: String,
    val secondaryTerm: String?,
    val filters: Set<Any>,
    val sorting: SearchSortOption?,
    private val repository: SearchRepository
) : SearchPagingSource() {

    // Total result count reported by the last successfully loaded page
    private val mutableState = MutableStateFlow<Int?>(null)

    /**
     * Stays null until a page succeeds; failed pages leave the previous count unchanged.
     */
    val stateFlow: StateFlow<Int?> = mutableState.asStateFlow()

    override suspend fun fetchPage(offset: Int, limit: Int): SearchPageResult {
        val params = SearchParams(
            search = searchTerm,
            page = offset,
            pageSize = limit,
            userFilters = filters,
            landingId = secondaryTerm,
            searchType = sorting
        )
        val result = repository.search(params)
        val error = result.exceptionOrNull()
        if (error != null) {
            return SearchPageError(error)
        }
        val page = result.getOrThrow()
        val products = page.results
        // The count is published even when the page has no results.
        mutableState.value = page.count
        // Any result that is not a SearchProductModel makes this cast throw.
        val items = products.map { ProductItem(product = it as SearchProductModel) as SearchListItem }.toMutableList()
        // With offset 0 and three products the list becomes header, separator, p1, p2, p3; an
        // empty first page gets no header.
        if (items.isNotEmpty() && offset == 0) {
            items.add(0, SearchHeaderItem(itemCount = page.count, searchTerm = searchTerm))
            items.add(1, SearchSeparatorItem)
        }
        // itemsCount counts products only, so the example above reports 3, not 5.
        return SearchPageSuccess(
            itemsCount = products.size,
            items = items,
            hasNextPage = page.hasNext
        )
    }
}
