package app.alert.store

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.WorkQueryStatement
import app.pricedrop.model.MelroDexLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl

/**
 * Room DAO of the price_drop_alert table. insertAdapter saves an alert, replacing the row of the
 * same alertId; holder deletes the alert of one bound alertId (DeleteAlertTask). AlertQuery maps
 * the rows that its queries read.
 */
class AlertDao(@JvmField val database: AppDatabase_Impl) {

    @JvmField
    val insertAdapter: EntityInsertionAdapter<MelroDexLocal> = object : EntityInsertionAdapter<MelroDexLocal>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `price_drop_alert` (`alertId`,`grade_label`,`grade_state`,`product_id`,`product_title`,`product_image`,`product_link`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MelroDexLocal) {
            statement.bindLong(1, entity.alertId)
            statement.bindString(2, entity.grade.label)
            statement.bindLong(3, entity.grade.state.toLong())
            statement.bindString(4, entity.product.id)
            statement.bindString(5, entity.product.title)
            statement.bindString(6, entity.product.image)
            statement.bindString(7, entity.product.link)
        }
    }

    @JvmField
    val holder: WorkQueryStatement = WorkQueryStatement(database, 2)
}
