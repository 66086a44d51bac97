package local

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.alert.store.AlertQuery
import app.alert.store.DeleteAlertTask
import app.alert.store.AlertDao
import app.db.WorkQueryStatement
import app.pricedrop.model.MelroDexLocal
import kotlinx.coroutines.flow.Flow

/**
 * The price-drop alerts stored on the device (table price_drop_alert).
 */
class PriceDropLocalDataSource(
    private val dao: AlertDao,
) {
    /** DELETE FROM price_drop_alert */
    private val clearStatement = WorkQueryStatement(dao.database, 3)

    /** Saves the alert, replacing the stored one of the same alertId. */
    suspend fun saveAlert(alert: MelroDexLocal) {
        dao.database.withTransaction { dao.insertAdapter.insert(alert) }
    }

    /** The stored alerts, read again on each change of the table (AlertQuery's list kind). */
    @Suppress("UNCHECKED_CAST")
    fun observeAlerts(): Flow<List<MelroDexLocal>> = CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("price_drop_alert"),
        AlertQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM price_drop_alert", 0), 1),
    ) as Flow<List<MelroDexLocal>>

    /** Deletes the stored alert of [alertId] (DeleteAlertTask, in its own transaction). */
    suspend fun deleteAlert(alertId: Long) {
        CoroutinesRoom.execute(dao.database, true, DeleteAlertTask(dao, alertId))
    }

    /** Deletes every stored alert. */
    suspend fun clear() {
        dao.database.withTransaction {
            val statement = clearStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                clearStatement.release(statement)
            }
        }
    }
}
