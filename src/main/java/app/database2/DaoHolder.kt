package app.database2

import app.db.ItemInsertAdapter
import app.db.WorkQueryStatement
import com.jalnerio.data.local.database.room.AppDatabase_Impl

/**
 * Each DAO gets its own integer passed alongside the shared database; two DAOs of the same class
 * are distinguished only by that number.
 */
class DaoHolder(@JvmField val database: AppDatabase_Impl) {
    @JvmField val productDao: ItemInsertAdapter = ItemInsertAdapter(database, 4)
    @JvmField val cartDao: WorkQueryStatement = WorkQueryStatement(database, 5)
    @JvmField val wishlistDao: WorkQueryStatement = WorkQueryStatement(database, 6)
}
