package local

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.alert.store.DeleteAlertTask
import app.alert.store.AlertDao
import app.db.WorkQueryStatement
import app.pricedrop.model.MelroDexLocal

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
