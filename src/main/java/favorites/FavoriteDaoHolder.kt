package favorites

import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.db.ItemInsertAdapter

/**
 * Builds its adapters from the same database that queries read through.
 */
class FavoriteDaoHolder(val database: AppDatabase_Impl) {
    val insertAdapter = ItemInsertAdapter(database, 13)
    val deleteAdapter = BaseViewModel(database, 1)
    val clearAdapter = BaseViewModel(database, 0)
}
