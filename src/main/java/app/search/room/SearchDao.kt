/*
 * Holds two statement helpers on the Room database and offers replaceAll, which first clears the
 * rows the delete statement covers and then inserts the given UserWalletLocal through the insert
 * adapter.
 */
package app.search.room

import app.orderroute.UserWalletLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import androidx.room.withTransaction

class SearchDao(
    @JvmField val database : AppDatabase_Impl) {

        @JvmField val searchHistoryDao : DeleteLoggedInUserStatement = DeleteLoggedInUserStatement(database, 2)
        @JvmField val popularSearchDao : LoggedInUserInsertAdapter = LoggedInUserInsertAdapter(database, 2)

        // Clears the stored entries first, then inserts the new ones, each step in its own database call.
        suspend fun replaceAll(repos : UserWalletLocal){
                database.withTransaction {
                        // The statement is borrowed from the helper and returned in finally, even
                        // when the update throws, so it can be acquired again.
                        val statement = searchHistoryDao.acquire()
                        try {
                                statement.executeUpdateDelete()
                        } finally {
                                searchHistoryDao.release(statement)
                        }
                }
                // Starts only after the delete transaction has committed.
                database.withTransaction {
                        popularSearchDao.insert(repos)
                }
        }

}
