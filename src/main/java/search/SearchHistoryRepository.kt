package search

import app.database2.SearchDao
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
        // Every save is stamped with the current time.
        val searchHistoryLocal = SearchHistoryLocal(
            label = search,
            updatedDate = Date(),
        )

        searchDao.save(
            search = searchHistoryLocal
        )

        // clearHistory runs after save, on every call.
        searchDao.clearHistory()
    }
}
