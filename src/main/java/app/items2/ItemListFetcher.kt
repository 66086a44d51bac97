/*
 * Returns the landing ids of recent searches, or an empty list if fetching the recent searches
 * fails.
 */
package app.items2

import app.search.repository2.SearchRepository as RecentSearchesRepository

class ItemListFetcher(
    private val repository: RecentSearchesRepository,
) {

    suspend fun fetchItems(): List<String> {
        return repository.fetchRecentSearches()
            .getOrNull()
            ?.map { it.landingId }
            ?: emptyList()
    }
}
