package app.search.room

import app.db.ItemInsertAdapter
import adapters.WalletInsertAdapter
import app.orderroute.UserLocal
import app.db.WorkQueryStatement
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.analytics.ClearFavoritesAction
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import com.jalnerio.data.local.database.room.AppDatabase_Impl

class LoggedInUserDao(
    @JvmField val database: AppDatabase_Impl
) {
    @JvmField val insertAdapter = ItemInsertAdapter(database, 3)
    @JvmField val walletAdapter = WalletInsertAdapter(database, 1)
    @JvmField val documentAdapter = WorkQueryStatement(database, 4)

    /**
     * Returns at most one row, because of LIMIT 1.
     */
    suspend fun getUser(): UserLocal? {
        val sql = "SELECT * FROM logged_in_user LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val cancellationSignal = CancellationSignal()
        val callable = UserQueryCallable(this, statement, 0)
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable) as UserLocal?
    }

    /**
     * True when the table holds any row at all.
     */
    suspend fun hasUser(): Boolean {
        val sql = "SELECT count(*) FROM logged_in_user"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val cancellationSignal = CancellationSignal()
        val callable = RoomQueryCallable(this, statement, 0)
        // The result is cast to Number and narrowed to Int before the comparison.
        val count = CoroutinesRoom.execute(database, false, cancellationSignal, callable) as Number
        return count.toInt() > 0
    }

    /** The stored user (or null), again after every change to the table. */
    fun observeUser(): Flow<UserLocal?> =
        CoroutinesRoom.createFlow(database, false, arrayOf("logged_in_user"), Callable {
            // UserQueryCallable releases its query after one read, so each emission acquires a new one.
            UserQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM logged_in_user LIMIT 1", 0), 0).call() as UserLocal?
        })

    /** Deletes the stored user; its address, wallet and document rows go with it. */
    suspend fun clearUser() {
        CoroutinesRoom.execute(database, true, ClearFavoritesAction(3, this))
    }
}
