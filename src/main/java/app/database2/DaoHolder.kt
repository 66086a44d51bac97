package app.database2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import app.db.ItemInsertAdapter
import app.db.WorkQueryStatement
import app.searchhistory.SearchHistoryLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import java.util.Date
import java.util.concurrent.Callable

/**
 * Each DAO gets its own integer passed alongside the shared database; two DAOs of the same class
 * are distinguished only by that number.
 */
class DaoHolder(@JvmField val database: AppDatabase_Impl) : SearchDao {
    @JvmField val productDao: ItemInsertAdapter = ItemInsertAdapter(database, 4)
    @JvmField val cartDao: WorkQueryStatement = WorkQueryStatement(database, 5)
    @JvmField val wishlistDao: WorkQueryStatement = WorkQueryStatement(database, 6)

    // The search history reads and writes (the lost DAO bodies; the row read is DatabaseCallable's case 11).
    override suspend fun getSearchHistory(limit: Int): List<SearchHistoryLocal>? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM local_history_search ORDER BY updatedDate DESC LIMIT ?", 1)
        statement.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val searchIndex = getColumnIndexOrThrow(cursor, "search")
                val updatedDateIndex = getColumnIndexOrThrow(cursor, "updatedDate")
                val history = ArrayList<SearchHistoryLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    // Every history row needs an updatedDate.
                    check(!cursor.isNull(updatedDateIndex)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
                    history.add(SearchHistoryLocal(cursor.getString(searchIndex), Date(cursor.getLong(updatedDateIndex))))
                }
                history
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun save(search: SearchHistoryLocal) {
        database.withTransaction { productDao.insert(search) }
    }

    override suspend fun clearHistory(limit: Int) = runStatement(wishlistDao) { bindLong(1, limit.toLong()) }

    override suspend fun deleteHistory() = runStatement(cartDao) {}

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
