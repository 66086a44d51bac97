/*
 * Pages through the buyback sales list from the repository, mapping each result entry with
 * toBuybackSale. A successful call becomes a SearchPageSuccess whose count is the mapped list
 * size, and a failed call becomes a SearchPageError carrying the exception.
 */
package buyback6

import app.buyback7.BuyBackMySalesRepository
import app.paging2.SearchPagingSource
import app.contract4.SearchPageError
import app.search.results.SearchPageResult
import app.contract4.SearchPageSuccess

class AlriLinSource(
    private val datasource: BuyBackMySalesRepository,
) : SearchPagingSource() {
    override suspend fun fetchPage(page: Int, paginationParams: Int): SearchPageResult {
        // Another page is reported whenever the response carries a non-null next.
        return datasource.getOrdersList(page).fold(
            onSuccess = { result ->
                val items: List<*> = result.result.map { it.toBuybackSale() }

                SearchPageSuccess(
                    itemsCount = items.size,
                    items = items,
                    hasNextPage = result.next != null
                )
            },
            onFailure = { e ->
                SearchPageError(e)
            }
        )
    }

    /**
     * Numbering starts at 1.
     */
    override fun getInitialPage(): Int = 1
}
