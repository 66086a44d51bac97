/*
 * Implements the search history DAO over the Room database. Reads run through CoroutinesRoom with
 * a cancellation signal. Writes run inside a transaction, using prepared statements and an insert
 * adapter held as fields.
 */
package app.database2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import app.analytics.DatabaseCallable
import app.db.ItemInsertAdapter
import app.db.WorkQueryStatement
import app.searchhistory.SearchHistoryLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl

class DaoHolder(@JvmField val database: AppDatabase_Impl) : SearchDao {
    @JvmField val productDao: ItemInsertAdapter = ItemInsertAdapter(database, 4)
    @JvmField val cartDao: WorkQueryStatement = WorkQueryStatement(database, 5)
    @JvmField val wishlistDao: WorkQueryStatement = WorkQueryStatement(database, 6)

    // The search history reads and writes (the lost DAO bodies; the row read runs as DatabaseCallable's case 11).
    override suspend fun getSearchHistory(limit: Int): List<SearchHistoryLocal>? {
        // Newest entries come first by updatedDate, at most limit rows; with limit 10 and 25
        // stored rows, the 10 latest come back.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM local_history_search ORDER BY updatedDate DESC LIMIT ?", 1)
        statement.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), DatabaseCallable(this, 11, statement)) as List<SearchHistoryLocal>?
    }

    override suspend fun save(search: SearchHistoryLocal) {
        database.withTransaction { productDao.insert(search) }
    }

    override suspend fun clearHistory(limit: Int) = runStatement(wishlistDao) { bindLong(1, limit.toLong()) }

    override suspend fun deleteHistory() = runStatement(cartDao) {}

    /**
     * Acquires the statement, binds it, runs the update or delete and releases it in finally, so
     * the statement goes back to its holder even when execution throws; all of it sits in one
     * transaction.
     */
    private suspend fun runStatement(dao: WorkQueryStatement, bind: androidx.sqlite.db.SupportSQLiteStatement.() -> Unit) {
        database.withTransaction {
            val statement = dao.acquire()
            try {
                statement.bind()
                statement.executeUpdateDelete()
            } finally {
                dao.release(statement)
            }
        }
    }
}
