/*
 * Turns the repository's category lookup for a query into a UI state holding that category's name
 * and description.
 */
package app.coroutine.continuation

import app.search.repository2.SearchRepository
import app.searchcategory.SearchCategoryUiState

class ItemFetcher(private val repository: SearchRepository) : Observer {

    @PublishedApi internal suspend fun fetchItem(query: String): SearchCategoryUiState {
        // getOrThrow rethrows a failed lookup to the suspending caller instead of returning a
        // partial state.
        val category = repository.fetchCategory(query).getOrThrow()
        return SearchCategoryUiState(
            category.name,
            category.description
        )
    }

}
