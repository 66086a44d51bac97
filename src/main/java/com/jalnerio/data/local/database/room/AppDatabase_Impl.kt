/*
 * Implements the abstract database by building the SQLite open helper, an invalidation tracker
 * over eleven tables, the table-clearing routine, the migration list and the DAO instances. Room
 * calls createOpenHelper and createInvalidationTracker while it initializes the database.
 * DatabaseCallback is constructed with this instance and uses the internal members near the end to
 * read registered callbacks, install the opened connection and start the tracker on it. Every DAO
 * is built from this database, so all of them share one open helper and one tracker.
 */
package com.jalnerio.data.local.database.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.DatabaseDaos
import dbcallback.DatabaseCallback
import favorites.FavoriteDaoHolder
import gdpr.GdprDao
import java.util.Collections
import app.search.room.AddressDao as LoggedInUserAddressDao
import app.search.room.LoggedInUserDao
import app.search.room.IdentityDocumentDao as LoggedInUserIdentityDocumentDao
import app.search.room.SearchDao
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.database.VersionedMigration
import app.alert.store.AlertDao
import app.database2.DaoHolder

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the first accessor call constructs the DAO with this
   * database and every later call, from any thread, gets that same instance.
   */
  private val _loggedInUserDao: Lazy<LoggedInUserDao> = lazy {
    LoggedInUserDao(this)
  }

  private val _loggedInUserAddressDao: Lazy<LoggedInUserAddressDao> = lazy {
    LoggedInUserAddressDao(this)
  }

  private val _loggedInUserWalletDao: Lazy<SearchDao> = lazy {
    SearchDao(this)
  }

  private val _loggedInUserIdentityDocumentDao: Lazy<LoggedInUserIdentityDocumentDao> = lazy {
    LoggedInUserIdentityDocumentDao(this)
  }

  private val _localHistorySearchDao: Lazy<DaoHolder> = lazy {
    DaoHolder(this)
  }

  private val _marketDao: Lazy<MarketDao> = lazy {
    MarketDao(this)
  }

  private val _marketplaceDao: Lazy<MarketPlaceDaoImpl> = lazy {
    MarketPlaceDaoImpl(this)
  }

  private val _gdprDao: Lazy<GdprDao> = lazy {
    GdprDao(this)
  }

  private val _melroDexDao: Lazy<AlertDao> = lazy {
    AlertDao(this)
  }

  private val _cartSupportedCountryDao: Lazy<DatabaseDaos> = lazy {
    DatabaseDaos(this)
  }

  private val _favoriteProductDao: Lazy<FavoriteDaoHolder> = lazy {
    FavoriteDaoHolder(this)
  }

  /**
   * RoomOpenHelper receives DatabaseCallback, so open-time work is handed to that callback, and
   * the config's own factory turns the configuration into the actual helper.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Open callback wrapping the schema delegate, with the identity and legacy hashes.
    val _openCallback = androidx.room.RoomOpenHelper(config, DatabaseCallback(this),
        "34d2542a0695d50199225af03a5a8746", "b0576bcb04a40ea629ae1e9b34eb3ccd")
    val _configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name,
        _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_configuration)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no table has a shadow table and no view is tracked; only the eleven
    // names passed below are observed.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // These names should match the tables cleared in clearAllTables and those the DAOs query,
    // since changes to a table missing here are not reported to observers.
    return InvalidationTracker(
      this,
      _shadowTablesMap,
      _viewTables,
      "logged_in_user",
      "logged_in_user_address",
      "logged_in_user_wallet",
      "logged_in_user_identity_document",
      "local_history_search",
      "markets",
      "marketplaces",
      "gdpr",
      "price_drop_alert",
      "cart_supported_country",
      "favorite_product"
    )
  }

  public override fun clearAllTables() {
    // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM below block
    // until they finish.
    super.assertNotMainThread()
    val writableDatabase: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign key checks wait until commit, so the deletes may run in any order even when tables
      // reference each other.
      writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE")
      writableDatabase.execSQL("DELETE FROM `logged_in_user`")
      writableDatabase.execSQL("DELETE FROM `logged_in_user_address`")
      writableDatabase.execSQL("DELETE FROM `logged_in_user_wallet`")
      writableDatabase.execSQL("DELETE FROM `logged_in_user_identity_document`")
      writableDatabase.execSQL("DELETE FROM `local_history_search`")
      writableDatabase.execSQL("DELETE FROM `markets`")
      writableDatabase.execSQL("DELETE FROM `marketplaces`")
      writableDatabase.execSQL("DELETE FROM `gdpr`")
      writableDatabase.execSQL("DELETE FROM `price_drop_alert`")
      writableDatabase.execSQL("DELETE FROM `cart_supported_country`")
      writableDatabase.execSQL("DELETE FROM `favorite_product`")
      // Marked successful only after all eleven deletes; if any of them throws, endTransaction in
      // finally rolls every delete back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Once the transaction has ended, a full WAL checkpoint writes the logged changes into the
      // main file, and the cursor is closed at once.
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one, and the file then stays uncompacted.
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO class maps to an empty list, which tells Room that none of them needs a provided type
   * converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(LoggedInUserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(LoggedInUserAddressDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SearchDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(LoggedInUserIdentityDocumentDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DaoHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(MarketDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MarketPlaceDaoImpl::class.java, Collections.emptyList())
    _typeConvertersMap.put(GdprDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AlertDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DatabaseDaos::class.java, Collections.emptyList())
    _typeConvertersMap.put(FavoriteDaoHolder::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns two VersionedMigration instances, in this order, for Room to apply.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    _autoMigrations.add(VersionedMigration(0))
    _autoMigrations.add(VersionedMigration(1))
    return _autoMigrations
  }

  // For DatabaseCallback, which runs outside this class: the registered callbacks, the opened
  // connection and the invalidation tracker's setup on it.
  internal val callbacks: List<RoomDatabase.Callback>? get() = mCallbacks

  /**
   * Stores the given connection in mDatabase, the field RoomDatabase reads for its open
   * connection.
   */
  internal fun setOpenedDatabase(connection: SupportSQLiteDatabase) {
    mDatabase = connection
  }

  /**
   * Forwards to RoomDatabase's internal setup so the tracker built in createInvalidationTracker
   * starts watching through this connection.
   */
  internal fun initInvalidationTracker(connection: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Each accessor returns its lazy field's value.
   */
  public override fun loggedInUserDao(): LoggedInUserDao = _loggedInUserDao.value

  public override fun loggedInUserAddressDao(): LoggedInUserAddressDao = _loggedInUserAddressDao.value

  public override fun loggedInUserWalletDao(): SearchDao = _loggedInUserWalletDao.value

  public override
      fun loggedInUserIdentityDocumentDao(): LoggedInUserIdentityDocumentDao =
      _loggedInUserIdentityDocumentDao.value

  public override fun localHistorySearchDao(): DaoHolder = _localHistorySearchDao.value

  public override fun marketDao(): MarketDao = _marketDao.value

  public override fun marketplaceDao(): MarketPlaceDaoImpl = _marketplaceDao.value

  public override fun gdprDao(): GdprDao = _gdprDao.value

  public override fun melroDexDao(): AlertDao = _melroDexDao.value

  public override fun cartSupportedCountryDao(): DatabaseDaos = _cartSupportedCountryDao.value

  public override fun favoriteProductDao(): FavoriteDaoHolder = _favoriteProductDao.value

}
