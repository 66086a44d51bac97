/*
 * Implements FavoriteProductDao over a Room database. Insert, delete and clear each run as a write
 * through CoroutinesRoom.execute, inside their own transaction. observeFavorites returns a Flow
 * that reruns the full-table query whenever favorite_product changes. Delete and clear borrow a
 * compiled statement from their adapter and hand it back in finally, after the transaction ends.
 */
package favorites

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.db.ItemInsertAdapter
import app.favoriteproduct.FavoriteProductLocal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class FavoriteDaoHolder(val database: AppDatabase_Impl) : FavoriteProductDao {
    val insertAdapter = ItemInsertAdapter(database, 13)
    val deleteAdapter = BaseViewModel(database, 1)
    val clearAdapter = BaseViewModel(database, 0)

    override suspend fun insertFavorite(favorite: FavoriteProductLocal) {
        // setTransactionSuccessful is reached only if insert returns, so a throw makes
        // endTransaction roll the insert back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(favorite)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteFavorite(favoriteId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteAdapter.acquire()
            // favoriteId fills the first placeholder; numbering starts at 1.
            statement.bindString(1, favoriteId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAdapter.release(statement)
            }
        })
    }

    override suspend fun clearFavorites() {
        CoroutinesRoom.execute(database, true, Callable {
            // Nothing is bound, so the statement runs as acquired.
            val statement = clearAdapter.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                clearAdapter.release(statement)
            }
        })
    }

    /**
     * Listing favorite_product makes any write to that table trigger a re-query, and kind 0
     * selects the callable's mapping branch.
     */
    override fun observeFavorites(): Flow<List<FavoriteProductLocal>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("favorite_product"),
        FavoriteQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM favorite_product", 0), 0),
    )
}
