/*
 * Adapts a page-numbered search API to Paging: load turns each fetchPage result into a page or an
 * error, keyed by integer page index, and paging runs forward only.
 */
package app.paging2

import app.contract4.SearchPageError
import app.contract4.SearchPageSuccess
import app.search.results.SearchPageResult
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class SearchPagingSource : PagingSource<Int, Any>() {

    abstract suspend fun fetchPage(
        pageIndex: Int,
        pageSize: Int
    ): SearchPageResult

    /**
     * Load ignores this key on refresh, because a refresh always starts at getInitialPage.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchor: Int ->
            val page = state.closestPageToPosition(anchor)
            page?.let { page: PagingSource.LoadResult.Page<Int, Any> ->
                page.nextKey?.plus(1) ?: page.prevKey?.minus(1)
            }
        }
    }

    /**
     * Appending page 2 with hasNextPage true and 20 items gives nextKey 3. An empty page or
     * hasNextPage false ends paging, and prevKey stays null.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A refresh always restarts from the initial page
        val page: Int = if (params is LoadParams.Refresh) {
            getInitialPage()
        } else {
            params.key ?: getInitialPage()
        }
        return when (val result = fetchPage(page, params.loadSize)) {
            is SearchPageSuccess -> LoadResult.Page(
                data = result.items as List<Any>,
                prevKey = null,
                nextKey = if (result.hasNextPage && result.items.isNotEmpty()) page + 1 else null
            )
            is SearchPageError -> LoadResult.Error(result.exception)
        }
    }

    open fun getInitialPage(): Int = 0
}
