package search

import app.promo2.SearchHistory as SearchElement

/**
 * Local store of the searches the user ran (SearchRepository's history data source).
 */
interface SearchHistory {
    suspend fun getRecentSearches(limit: Int): List<SearchElement>

    suspend fun saveSearch(search: String)

    suspend fun clearHistory()
}
