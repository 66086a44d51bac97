package dao

import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.db.ItemInsertAdapter
import app.db.WorkQueryStatement

/**
 * Each of the three members is built from the same database instance when this holder is created.
 */
class DatabaseDaos(val database: AppDatabase_Impl) {
    val queryDao = ItemInsertAdapter(database, 12)
    val primaryWriteDao = WorkQueryStatement(database, 27)
    val secondaryWriteDao = WorkQueryStatement(database, 28)
}
