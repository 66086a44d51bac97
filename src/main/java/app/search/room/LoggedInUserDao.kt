package app.search.room

import app.db.ItemInsertAdapter
import adapters.WalletInsertAdapter
import app.db.WorkQueryStatement
import android.os.CancellationSignal
import androidx.room.E
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.rum.okhttp.BeanBinding

class LoggedInUserDao(
    private val database: AppDatabase_Impl
) {
    private val insertAdapter = ItemInsertAdapter(database, 3)
    private val walletAdapter = WalletInsertAdapter(database, 1)
    private val documentAdapter = WorkQueryStatement(database, 4)

    /**
     * Returns at most one row, because of LIMIT 1.
     */
    suspend fun getUser(): UserLocal? {
        val sql = "SELECT * FROM logged_in_user LIMIT 1"
        val statement = E.c(0, sql)
        val cancellationSignal = CancellationSignal()
        val callable = UserQueryCallable(this, statement, 0)
        return BeanBinding.executeWithCancellation(database, false, cancellationSignal, callable)
    }

    /**
     * True when the table holds any row at all.
     */
    suspend fun hasUser(): Boolean {
        val sql = "SELECT count(*) FROM logged_in_user"
        val statement = E.c(0, sql)
        val cancellationSignal = CancellationSignal()
        val callable = RoomQueryCallable(this, statement, 0)
        // The result is cast to Number and narrowed to Int before the comparison.
        val count = BeanBinding.executeWithCancellation(database, false, cancellationSignal, callable) as Number
        return count.toInt() > 0
    }

}
