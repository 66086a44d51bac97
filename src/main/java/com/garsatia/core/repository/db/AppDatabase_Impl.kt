/*
 * Builds the SQLite open helper for AppDatabase, creating, dropping and validating the single
 * device_ids table at schema version 2. createOpenHelper wraps a RoomOpenHelper delegate, whose
 * hooks run on create, open and migrate, and passes it to the helper factory from the
 * configuration. onOpen stores the database handle and starts invalidation tracking before user
 * callbacks run, so observers of device_ids can see later writes. The DAO is built lazily, once
 * per database instance. clearAllTables empties the table inside a transaction, then checkpoints
 * and vacuums the file.
 */
package com.garsatia.core.repository.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import storage.DeviceIdsDao_Impl
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo
import dao.DeviceIdsDao
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is built on the first deviceIdsDao() call and reused after that. Kotlin's default lazy
   * is synchronized, so concurrent callers get the same instance.
   */
  private val _deviceIdsDao: Lazy<DeviceIdsDao> = lazy {
    DeviceIdsDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate reports version 2. RoomOpenHelper compares the identity hash stored in the file
    // with the hashes passed after the delegate to decide whether the file matches this schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `one` TEXT, `two` TEXT, `three` TEXT, `four` TEXT, `five` TEXT, `six` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This stores the identity hash that later opens check to detect a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a3ea0d09e9dd1ee41074f5fc7e3040')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `device_ids`")
        // Only device_ids is dropped. Registered callbacks are then told that a destructive
        // migration happened.
        if (mCallbacks != null) {
          for (element in mCallbacks) {
            element.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (element in mCallbacks) {
            element.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is assigned before the tracker is initialised and before user callbacks run,
        // so both see the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (element in mCallbacks) {
            element.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room's full-text-search sync triggers are dropped before any migration alters tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // The expected device_ids layout is compared with what the file actually holds. Any
      // difference in columns, types, nullability or key position fails validation, and the
      // message shows both descriptions. For example, if the old device table was never renamed,
      // the table read from the file has no columns and validation fails.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDeviceIds: HashMap<String, Column> = HashMap<String, Column>(7)
        // id is the only primary key column, at position 1. Every other column is nullable TEXT
        // with position 0.
        _columnsDeviceIds.put("id", Column(primaryKeyPosition = 1, createdFrom = 1, name = "id", type = "INTEGER", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("one", Column(primaryKeyPosition = 0, createdFrom = 1, name = "one", type = "TEXT", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("two", Column(primaryKeyPosition = 0, createdFrom = 1, name = "two", type = "TEXT", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("three", Column(primaryKeyPosition = 0, createdFrom = 1, name = "three", type = "TEXT", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("four", Column(primaryKeyPosition = 0, createdFrom = 1, name = "four", type = "TEXT", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("five", Column(primaryKeyPosition = 0, createdFrom = 1, name = "five", type = "TEXT", defaultValue = null, notNull = false))
        _columnsDeviceIds.put("six", Column(primaryKeyPosition = 0, createdFrom = 1, name = "six", type = "TEXT", defaultValue = null, notNull = false))
        val _foreignKeysDeviceIds: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeviceIds: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDeviceIds: TableInfo = TableInfo("device_ids", _columnsDeviceIds, _foreignKeysDeviceIds, _indicesDeviceIds)
        val _existingDeviceIds: TableInfo = TableInfo.read(db, "device_ids")
        if (!_infoDeviceIds.equals(_existingDeviceIds)) {
          return RoomOpenHelper.ValidationResult(false, "device_ids(com.garsatia.core.repository.db.entities.DeviceIds).\n Expected:\n${_infoDeviceIds}\n Found:\n${_existingDeviceIds}")
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c5a3ea0d09e9dd1ee41074f5fc7e3040", "d2c3361d44213f0fcd93699d6fb8e3fb")
    // The file name comes from the configuration. A null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only device_ids is observed for changes. No shadow tables or views map onto it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_ids")
  }

  public override fun clearAllTables() {
    // This throws on the main thread, since the delete and the VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `device_ids`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpointing after the transaction ends copies the write-ahead log into the main file
      // before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // DeviceIdsDao is registered as needing no type converters.
    _typeConvertersMap.put(DeviceIdsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are declared, so an empty list is returned whatever specs are passed in.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  public override fun deviceIdsDao(): DeviceIdsDao = _deviceIdsDao.value
}
