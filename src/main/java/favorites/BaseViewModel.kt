package favorites

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Shared statements of the favorite_product table, chosen by kind: 1 deletes one favorite by its
 * bound favoriteId, 0 clears the table.
 */
class BaseViewModel(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM favorite_product WHERE favoriteId = ?"
        else -> "DELETE FROM favorite_product"
    }
}
