/*
 * Declares the Room database whose one data access object serves the device_ids table, along with
 * a schema migration from version 1 to 2.
 */
package com.garsatia.core.repository.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.DeviceIdsDao
import migrations.SchemaMigration

abstract class AppDatabase : RoomDatabase() {
    companion object {

        val MIGRATION_1_2 = object : SchemaMigration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // A SQLite rename keeps the existing rows, so version 1 data is carried into the
                // version 2 table.
                db.execSQL("ALTER TABLE device RENAME TO device_ids")
            }
        }
    }

    abstract fun deviceIdsDao(): DeviceIdsDao
}
