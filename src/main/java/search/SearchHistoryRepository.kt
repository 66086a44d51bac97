/*
 * Stores and reads search history through SearchDao, converting entities to domain objects. Each
 * save stamps the current date and then trims the history to MAX_RECENT_SEARCHES.
 */
package search

import app.database2.SearchDao
import app.promo2.SearchHistory as SearchElement
import app.searchhistory.SearchHistoryLocal
import java.util.Date

internal class SearchHistoryRepository(
    private val searchDao: SearchDao,
) : SearchHistory {

    override suspend fun getRecentSearches(limit: Int): List<SearchElement> {
        // A null result from the DAO is returned as an empty list.
        return searchDao.getSearchHistory(limit)?.map { it.mapToDomain() } ?: emptyList()
    }

    override suspend fun saveSearch(search: String) {
        val searchHistoryLocal = SearchHistoryLocal(
            search = search,
            updatedDate = Date(),
        )

        searchDao.save(
            search = searchHistoryLocal
        )

        // The history is trimmed after save, on every call.
        searchDao.clearHistory(limit = MAX_RECENT_SEARCHES)
    }

    override suspend fun clearHistory() {
        // This removes the whole history, unlike the limited trim in saveSearch.
        searchDao.deleteHistory()
    }

    private companion object {
        // Guess: the kept history size is lost.
        const val MAX_RECENT_SEARCHES = 10
    }
}
