/*
 * Pairs a database handle with three write helpers; the upsert one stores a MarketLocal inside a
 * transaction.
 */
package app.db

import com.jalnerio.data.local.database.room.AppDatabase_Impl

class MarketDao(val database: AppDatabase_Impl) {

    val insertAdapter: ItemInsertAdapter = ItemInsertAdapter(database, 1)

    val upsertAdapter: UpsertAdapter = UpsertAdapter(database, 0)

    val deleteAdapter: WorkQueryStatement = WorkQueryStatement(database, 1)
}
