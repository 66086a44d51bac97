package app.search.room

import app.orderroute.UserWalletLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import zK.withTransaction

class SearchDao(
    private val database : AppDatabase_Impl) {

        private val searchHistoryDao : SearchHistoryDao = SearchHistoryDao(database, 2)
        private val popularSearchDao : PopularSearchDao = PopularSearchDao(database, 2)

        // Clears the stored entries first, then inserts the new ones, each step in its own database call.
        suspend fun replaceAll(repos : UserWalletLocal){
                // The clear runs in its own transaction, so it stays committed even if the later
                // insert fails, leaving the table empty rather than stale.
                database.withTransaction {
                        searchHistoryDao.cleanupStaleData()
                }
                // The insert goes to popularSearchDao, while the clear above only touched
                // searchHistoryDao.
                database.withTransaction {
                        popularSearchDao.insert(repos)
                }
        }

}
