/*
 * Room open helper callback for the database that holds only the devices_names table. It creates
 * and drops that table, records a fixed identity hash in room_master_table, and checks the on-disk
 * table against the expected schema. Create, open and destructive-migration events are forwarded
 * to the callback lists read from the database object. A null list is skipped.
 */
package devicesnames

import schema.ColumnSchema
import schema.TableSchema

import dbsupport.HashUtils

import androidx.room.C_2
import androidx.room.D_2
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalnerio.toolkit.devicesnames.database.InternalDatabase_Impl
import com.google.android.gms.internal.measurement.O1_2

import java.util.HashMap
import java.util.HashSet

class InternalDatabaseCallback(
    val database: InternalDatabase_Impl
) : C_2(1) {

    /**
     * Runs each create callback in list order. Tables are made in createAllTables, not here.
     */
    override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val list = InternalDatabase_Impl.createCallbacks(database)
        if (list != null) {
            for (callback in list) {
                callback.onCreate(db)
            }
        }
    }

    override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        // The composite key matches DevicesNamesLocal, so rows may share a product if their models
        // differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices_names` (`product` TEXT NOT NULL, `marketingName` TEXT NOT NULL, `model` TEXT NOT NULL, PRIMARY KEY(`product`, `model`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at id 42, so running this again overwrites the hash
        // instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4333e3d05fdec8293ee4ff3241f497e')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `devices_names`")
        // The drop callbacks run only after the table is gone.
        val list = InternalDatabase_Impl.dropCallbacks(database)
        if (list != null) {
            for (callback in list) {
                callback.onDestructiveMigration(db)
            }
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is attached and the invalidation tracker started before any open callback
        // runs, so callbacks see an initialized database.
        InternalDatabase_Impl.attachDatabase(database, db)
        database.internalInitInvalidationTracker(db)
        val list = InternalDatabase_Impl.openCallbacks(database)
        if (list != null) {
            for (callback in list) {
                callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        O1_2.n(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): D_2 {
        val columns = HashMap<String, ColumnSchema>(3)
        // The first argument follows the PRIMARY KEY order: product 1, model 2, and marketingName
        // 0 as a non-key column.
        columns["product"] = ColumnSchema(1, 1, "product", "TEXT", null, true)
        columns["marketingName"] = ColumnSchema(0, 1, "marketingName", "TEXT", null, true)
        // Também registra a coluna "model" no mapa.
        val foreignKeys = HashUtils.putAndNewSet(columns, "model", ColumnSchema(2, 1, "model", "TEXT", null, true), 0)
        // Empty, because the table declares no indices.
        val indices = HashSet<Any?>(0)
        val expected = TableSchema("devices_names", columns, foreignKeys, indices)
        val existing = TableSchema.read(db, "devices_names")
        // Any difference, such as a missing column or a changed key, yields false with a message
        // listing both schemas.
        if (!expected.equals(other = existing)) {
            return D_2(
                false,
                HashUtils.concat("devices_names(com.jalnerio.toolkit.devicesnames.database.DevicesNamesLocal).\n Expected:\n", expected, "\n Found:\n", existing)
            )
        }
        return D_2(true, null)
    }

}
