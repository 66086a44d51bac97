/*
 * Pages through the chat messages of one buyback case, passing the stored orderId as the case id
 * and mapping each entry with toBuybackMessage. Success yields a SearchPageSuccess sized by the
 * mapped list, and failure wraps the exception in a SearchPageError.
 */
package buyback6

import app.buyback7.BuyBackMySalesRepository
import app.paging2.SearchPagingSource
import app.contract4.SearchPageError
import app.search.results.SearchPageResult
import app.contract4.SearchPageSuccess


class BuybackChatSource(
    private val datasource: BuyBackMySalesRepository,
    private val orderId: String
) : SearchPagingSource() {
    override suspend fun fetchPage(page: Int, paginationParams: Int): SearchPageResult {
        // hasNextPage below is true only when the response's next is non-null; for example, a null
        // next on page 3 ends paging there.
        return datasource.getChatMessages(caseId = orderId, page = page).fold(
            onSuccess = { result ->
                val items: List<*> = result.result.map { it.toBuybackMessage() }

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

    override fun getInitialPage(): Int = 1
}
