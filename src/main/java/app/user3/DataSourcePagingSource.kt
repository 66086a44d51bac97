/*
 * Loads one page of order lines through OrderLinesRepository and turns its Result into the
 * SearchPageResult that the SearchPagingSource base class expects. Only the page number is passed
 * on; pagingSize is ignored.
 */
package app.user3

import app.order.PaginatedUserOrderLines
import app.contract4.SearchPageError
import app.contract4.SearchPageSuccess
import app.search.results.SearchPageResult
import app.paging2.SearchPagingSource
import app.user.coroutines.OrderLinesRepository

/**
 * Paging source that loads pages of order lines from the remote data source.
 */
internal class DataSourcePagingSource(
    private val dataSource: OrderLinesRepository,
) : SearchPagingSource() {
    /**
     * Page numbering starts at 1, so the first load asks the repository for page 1.
     */
    override fun getInitialPage(): Int = 1

    override suspend fun fetchPage(
        page: Int,
        pagingSize: Int,
    ): SearchPageResult {
        val resultOrderLinesPage =
            dataSource.getOrderlines(
                page,
            )
        // A null exception means success; on failure the exception is wrapped unchanged in
        // SearchPageError.
        val error = resultOrderLinesPage.exceptionOrNull()
        return if (error == null) {
            val orderLinesPage = resultOrderLinesPage.getOrNull() as PaginatedUserOrderLines
            SearchPageSuccess(
                items = orderLinesPage.results,
                hasNextPage = orderLinesPage.hasNext,
            )
        } else {
            SearchPageError(
                exception = error,
            )
        }
    }
}
