package app.database2

import app.searchhistory.SearchHistoryLocal

/**
 * The local search history table (local_history_search); DaoHolder is the implementation.
 */
interface SearchDao {
    /** The [limit] latest searches, newest first. */
    suspend fun getSearchHistory(limit: Int): List<SearchHistoryLocal>?

    suspend fun save(search: SearchHistoryLocal)

    /** Keeps only the [limit] latest searches. */
    suspend fun clearHistory(limit: Int)

    /** Deletes every stored search. */
    suspend fun deleteHistory()
}
