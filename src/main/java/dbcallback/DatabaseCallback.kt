/*
 * Keeps the on-disk SQLite schema in step with eleven Room entity tables. Room's open helper calls
 * createAllTables and then onCreate for a new file, dropAllTables for a destructive migration, and
 * onPreMigrate before migration steps. It calls onValidateSchema to compare each expected table
 * with what the file holds, and onOpen on every open. Every hook shares the database object passed
 * in: each reads that object's callbacks list, and onOpen hands it the connection and starts its
 * invalidation tracker. Validation stops at the first table that differs and returns a message
 * showing both shapes.
 */
package dbcallback

import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnerio.data.local.database.room.AppDatabase_Impl

/**
 * The schema delegate of the app database (version 30, identity hash
 * 34d2542a0695d50199225af03a5a8746): creates, drops and validates the tables and runs the
 * registered callbacks. AppDatabase_Impl passes itself and hands this to RoomOpenHelper.
 */
@Suppress("unchecked_cast", "LocalVariableName")
class DatabaseCallback(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(30) {
  /**
   * Every statement uses IF NOT EXISTS, so a table that already exists is left as it is instead of
   * failing. Each column list here must match the TableInfo built for the same table in
   * onValidateSchema, or the next open fails validation.
   */
  public override fun createAllTables(connection: SupportSQLiteDatabase): Unit {
    // The user row is keyed by a NOT NULL INTEGER id. accountCreationDate has DEFAULT '', and
    // onValidateSchema expects that same default, so a migration that adds this column must
    // declare it the same way.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `logged_in_user` (`id` INTEGER NOT NULL, `encryptedId` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `countryDialInCode` INTEGER, `phone` TEXT, `hasPassword` INTEGER NOT NULL, `accountCreationDate` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
    // Each address belongs to a user through userId. With foreign keys enabled in onOpen, ON
    // DELETE CASCADE removes a user's addresses when the user row is deleted. id has no NOT NULL,
    // which is why its expected column below is nullable.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `logged_in_user_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `street` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `country` TEXT NOT NULL, `type` INTEGER NOT NULL, `phone` TEXT NOT NULL, `countryDialInCode` INTEGER, `company` TEXT, `state` TEXT, `birthdate` INTEGER, `nationality` TEXT, `ssn` TEXT, FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Indexes the child side of the foreign key, so cascades and per-user lookups avoid a full
    // scan. Validation expects this exact name, non-unique and in ascending order.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_logged_in_user_address_userId` ON `logged_in_user_address` (`userId`)")
    // Wallet rows follow the same rule as addresses: deleting the user row cascades to them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `logged_in_user_wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `routingNumber` TEXT NOT NULL, `sortCode` TEXT NOT NULL, `userId` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_logged_in_user_wallet_userId` ON `logged_in_user_wallet` (`userId`)")
    // A document id is unique only within one user, so (id, userId) together form the primary key,
    // in that order.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `logged_in_user_identity_document` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `url` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`, `userId`), FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_logged_in_user_identity_document_userId` ON `logged_in_user_identity_document` (`userId`)")
    // One row per search text: inserting the same text a second time conflicts on the primary key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `local_history_search` (`search` TEXT NOT NULL, `updatedDate` INTEGER NOT NULL, PRIMARY KEY(`search`))")
    // One row per country code. The three DEFAULT clauses ('EU', '', '') are part of the schema
    // check as well, and validation compares them as written, quotes included.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `markets` (`countryCode` TEXT NOT NULL, `locale` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `rules` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `webUrls` TEXT NOT NULL, `marketPlaceCode` TEXT NOT NULL DEFAULT 'EU', `emails` TEXT NOT NULL, `keys_eb_trackerId` TEXT NOT NULL, `keys_gd_landingId` TEXT NOT NULL, `keys_search_backboxWinner` TEXT NOT NULL, `keys_search_landingPages` TEXT NOT NULL, `keys_search_analytics` TEXT NOT NULL, `auth_issuerUrl` TEXT NOT NULL DEFAULT '', `auth_clientId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`countryCode`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `marketplaces` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `gdpr` (`thirdPartyName` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`thirdPartyName`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `price_drop_alert` (`alertId` INTEGER NOT NULL, `grade_label` TEXT NOT NULL, `grade_state` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `product_title` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_link` TEXT NOT NULL, PRIMARY KEY(`alertId`))")
    // The composite key lets a country appear once for each type.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_supported_country` (`countryCode` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`countryCode`, `type`))")
    // Related values share column prefixes (price_*, backBox_*). All backBox_* columns are
    // nullable, so a favorite can have none of them set.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_product` (`favoriteId` TEXT NOT NULL, `productUUID` TEXT NOT NULL, `gradeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `model` TEXT NOT NULL, `imageURL` TEXT, `subTitleElements` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `offerType` INTEGER NOT NULL, `price_amount` REAL NOT NULL, `price_currency` TEXT NOT NULL, `backBox_listingId` INTEGER, `backBox_latestPrice_amount` REAL, `backBox_latestPrice_currency` TEXT, `backBox_grade_label` TEXT, `backBox_grade_state` INTEGER, PRIMARY KEY(`favoriteId`))")
    // room_master_table is Room's own bookkeeping table and is not checked in onValidateSchema.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps a single row at this fixed id, holding the same hash as the class
    // comment. When opening, Room compares this stored value with the hash it expects, and opening
    // fails on a mismatch.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34d2542a0695d50199225af03a5a8746')")
  }

  /**
   * Drops the eleven entity tables but not room_master_table. IF EXISTS keeps this from failing on
   * a file that lacks some of them.
   */
  public override fun dropAllTables(connection: SupportSQLiteDatabase): Unit {
    connection.execSQL("DROP TABLE IF EXISTS `logged_in_user`")
    connection.execSQL("DROP TABLE IF EXISTS `logged_in_user_address`")
    connection.execSQL("DROP TABLE IF EXISTS `logged_in_user_wallet`")
    connection.execSQL("DROP TABLE IF EXISTS `logged_in_user_identity_document`")
    connection.execSQL("DROP TABLE IF EXISTS `local_history_search`")
    connection.execSQL("DROP TABLE IF EXISTS `markets`")
    connection.execSQL("DROP TABLE IF EXISTS `marketplaces`")
    connection.execSQL("DROP TABLE IF EXISTS `gdpr`")
    connection.execSQL("DROP TABLE IF EXISTS `price_drop_alert`")
    connection.execSQL("DROP TABLE IF EXISTS `cart_supported_country`")
    connection.execSQL("DROP TABLE IF EXISTS `favorite_product`")
    // callbacks is nullable, so each hook checks it before looping.
    val _callbacks = database.callbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        // Callbacks run after the drops, so they see the file without these tables.
        _callback.onDestructiveMigration(connection)
      }
    }
  }

  /**
   * Runs after createAllTables on a new file. It only forwards to the registered callbacks, in
   * list order.
   */
  public override fun onCreate(connection: SupportSQLiteDatabase): Unit {
    val _callbacks = database.callbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(connection)
      }
    }
  }

  public override fun onOpen(connection: SupportSQLiteDatabase): Unit {
    // The database object receives the connection first, so the tracker setup and the callbacks
    // that follow can use it.
    database.setOpenedDatabase(connection)
    connection.execSQL("PRAGMA foreign_keys = ON")
    // Sets up Room's invalidation tracking on this connection, which Room uses to tell observers
    // when these tables change.
    database.initInvalidationTracker(connection)
    val _callbacks = database.callbacks
    // User callbacks run last, once foreign keys and tracking are in place.
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(connection)
      }
    }
  }

  /**
   * Removes any Room full-text-search sync triggers before the migration steps run.
   */
  public override fun onPreMigrate(connection: SupportSQLiteDatabase): Unit {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Nothing needs to run after migrations.
   */
  public override fun onPostMigrate(connection: SupportSQLiteDatabase): Unit {
  }

  /**
   * For each entity table, builds the expected TableInfo (columns, foreign keys, indices) and
   * compares it with TableInfo.read on the live file. TableInfo.Column takes the name, SQL type,
   * not-null flag, primary-key position (0 when not in the key) and default. Tables are checked in
   * createAllTables order, and the first difference ends the check.
   */
  public override fun onValidateSchema(connection: SupportSQLiteDatabase):
      ValidationResult {
    // Example: id is INTEGER, not null, at key position 1. accountCreationDate is TEXT, not null,
    // outside the key, with default "''" matching DEFAULT '' in createAllTables.
    val _columnsUser: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("encryptedId", TableInfo.Column("encryptedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("countryDialInCode", TableInfo.Column("countryDialInCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("hasPassword", TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUser.put("accountCreationDate", TableInfo.Column("accountCreationDate", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    // Both sets stay empty. An index or foreign key added to this table by a migration would make
    // the found table differ and fail validation.
    val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesUser: MutableSet<TableInfo.Index> = HashSet()
    val _infoUser: TableInfo = TableInfo("logged_in_user", _columnsUser, _foreignKeysUser, _indicesUser)
    // Reads the table's real shape through this connection. A table missing from the file yields
    // no columns, so the comparison fails.
    val _existingUser: TableInfo = TableInfo.read(connection, "logged_in_user")
    // A mismatch returns at once with the table name, the entity class it should match and both
    // shapes, so the message shows which column, key or index differs.
    if (!_infoUser.equals(_existingUser)) {
      return ValidationResult(false, "logged_in_user(com.jalnerio.data.locals.user.entity.UserLocal).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser)
    }
    val _columnsUserAddress: MutableMap<String, TableInfo.Column> = HashMap()
    // Unlike in logged_in_user, id is not marked not-null here, because its CREATE statement has
    // INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
    _columnsUserAddress.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("street", TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("street2", TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("city", TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("country", TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("countryDialInCode", TableInfo.Column("countryDialInCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("company", TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("birthdate", TableInfo.Column("birthdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("nationality", TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserAddress.put("ssn", TableInfo.Column("ssn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysUserAddress: MutableSet<TableInfo.ForeignKey> = HashSet()
    // ForeignKey takes the referenced table, the on-delete action, the on-update action, the child
    // columns and the parent columns. "CASCADE" and "NO ACTION" must match ON DELETE CASCADE and
    // ON UPDATE NO ACTION in the CREATE statement.
    _foreignKeysUserAddress.add(TableInfo.ForeignKey("logged_in_user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
    val _indicesUserAddress: MutableSet<TableInfo.Index> = HashSet()
    // The index name, unique flag, columns and sort orders must all match what createAllTables
    // created.
    _indicesUserAddress.add(TableInfo.Index("index_logged_in_user_address_userId", false, listOf("userId"), listOf("ASC")))
    val _infoUserAddress: TableInfo = TableInfo("logged_in_user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress)
    val _existingUserAddress: TableInfo = TableInfo.read(connection, "logged_in_user_address")
    if (!_infoUserAddress.equals(_existingUserAddress)) {
      return ValidationResult(false, "logged_in_user_address(com.jalnerio.data.locals.user.entity.UserAddressLocal).\n"
              + " Expected:\n" + _infoUserAddress + "\n"
              + " Found:\n" + _existingUserAddress)
    }
    val _columnsUserWallet: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsUserWallet.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("iban", TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("bic", TableInfo.Column("bic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("accountNumber", TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("routingNumber", TableInfo.Column("routingNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("sortCode", TableInfo.Column("sortCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserWallet.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysUserWallet: MutableSet<TableInfo.ForeignKey> = HashSet()
    // The wallet's foreign key mirrors the address one: userId references logged_in_user.id and
    // cascades on delete.
    _foreignKeysUserWallet.add(TableInfo.ForeignKey("logged_in_user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
    val _indicesUserWallet: MutableSet<TableInfo.Index> = HashSet()
    _indicesUserWallet.add(TableInfo.Index("index_logged_in_user_wallet_userId", false, listOf("userId"), listOf("ASC")))
    val _infoUserWallet: TableInfo = TableInfo("logged_in_user_wallet", _columnsUserWallet, _foreignKeysUserWallet, _indicesUserWallet)
    val _existingUserWallet: TableInfo = TableInfo.read(connection, "logged_in_user_wallet")
    if (!_infoUserWallet.equals(_existingUserWallet)) {
      return ValidationResult(false, "logged_in_user_wallet(com.jalnerio.data.locals.user.entity.UserWalletLocal).\n"
              + " Expected:\n" + _infoUserWallet + "\n"
              + " Found:\n" + _existingUserWallet)
    }
    val _columnsUserIdentityDocument: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsUserIdentityDocument.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserIdentityDocument.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsUserIdentityDocument.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // userId takes key position 2 after id at position 1, matching PRIMARY KEY(`id`, `userId`).
    // Swapping the order in either place fails validation.
    _columnsUserIdentityDocument.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysUserIdentityDocument: MutableSet<TableInfo.ForeignKey> = HashSet()
    _foreignKeysUserIdentityDocument.add(TableInfo.ForeignKey("logged_in_user", "CASCADE", "NO ACTION", listOf("userId"), listOf("id")))
    val _indicesUserIdentityDocument: MutableSet<TableInfo.Index> = HashSet()
    _indicesUserIdentityDocument.add(TableInfo.Index("index_logged_in_user_identity_document_userId", false, listOf("userId"), listOf("ASC")))
    val _infoUserIdentityDocument: TableInfo = TableInfo("logged_in_user_identity_document", _columnsUserIdentityDocument, _foreignKeysUserIdentityDocument, _indicesUserIdentityDocument)
    val _existingUserIdentityDocument: TableInfo = TableInfo.read(connection, "logged_in_user_identity_document")
    if (!_infoUserIdentityDocument.equals(_existingUserIdentityDocument)) {
      return ValidationResult(false, "logged_in_user_identity_document(com.jalnerio.data.locals.user.entity.UserIdentityDocumentLocal).\n"
              + " Expected:\n" + _infoUserIdentityDocument + "\n"
              + " Found:\n" + _existingUserIdentityDocument)
    }
    val _columnsLocalHistorySearch: MutableMap<String, TableInfo.Column> = HashMap()
    // The search text is the whole primary key. updatedDate is a not-null INTEGER.
    _columnsLocalHistorySearch.put("search", TableInfo.Column("search", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsLocalHistorySearch.put("updatedDate", TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysLocalHistorySearch: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesLocalHistorySearch: MutableSet<TableInfo.Index> = HashSet()
    val _infoLocalHistorySearch: TableInfo = TableInfo("local_history_search", _columnsLocalHistorySearch, _foreignKeysLocalHistorySearch, _indicesLocalHistorySearch)
    val _existingLocalHistorySearch: TableInfo = TableInfo.read(connection, "local_history_search")
    if (!_infoLocalHistorySearch.equals(_existingLocalHistorySearch)) {
      return ValidationResult(false, "local_history_search(com.jalnerio.data.local.search.entity.SearchHistoryLocal).\n"
              + " Expected:\n" + _infoLocalHistorySearch + "\n"
              + " Found:\n" + _existingLocalHistorySearch)
    }
    val _columnsMarkets: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsMarkets.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("isCurrent", TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("rules", TableInfo.Column("rules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("webUrls", TableInfo.Column("webUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Defaults are compared as SQL text with their quotes: "'EU'" matches DEFAULT 'EU', whereas EU
    // without quotes would not.
    _columnsMarkets.put("marketPlaceCode", TableInfo.Column("marketPlaceCode", "TEXT", true, 0, "'EU'", TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("emails", TableInfo.Column("emails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("keys_eb_trackerId", TableInfo.Column("keys_eb_trackerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("keys_gd_landingId", TableInfo.Column("keys_gd_landingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("keys_search_backboxWinner", TableInfo.Column("keys_search_backboxWinner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("keys_search_landingPages", TableInfo.Column("keys_search_landingPages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("keys_search_analytics", TableInfo.Column("keys_search_analytics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // "''" here is the quoted empty default, matching DEFAULT '' for both auth columns.
    _columnsMarkets.put("auth_issuerUrl", TableInfo.Column("auth_issuerUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsMarkets.put("auth_clientId", TableInfo.Column("auth_clientId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysMarkets: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesMarkets: MutableSet<TableInfo.Index> = HashSet()
    val _infoMarkets: TableInfo = TableInfo("markets", _columnsMarkets, _foreignKeysMarkets, _indicesMarkets)
    val _existingMarkets: TableInfo = TableInfo.read(connection, "markets")
    if (!_infoMarkets.equals(_existingMarkets)) {
      return ValidationResult(false, "markets(com.jalnerio.data.locals.markets.entity.MarketLocal).\n"
              + " Expected:\n" + _infoMarkets + "\n"
              + " Found:\n" + _existingMarkets)
    }
    val _columnsMarketplaces: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsMarketplaces.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMarketplaces.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysMarketplaces: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesMarketplaces: MutableSet<TableInfo.Index> = HashSet()
    val _infoMarketplaces: TableInfo = TableInfo("marketplaces", _columnsMarketplaces, _foreignKeysMarketplaces, _indicesMarketplaces)
    val _existingMarketplaces: TableInfo = TableInfo.read(connection, "marketplaces")
    if (!_infoMarketplaces.equals(_existingMarketplaces)) {
      return ValidationResult(false, "marketplaces(com.jalnerio.data.locals.markets.entity.MarketPlaceLocal).\n"
              + " Expected:\n" + _infoMarketplaces + "\n"
              + " Found:\n" + _existingMarketplaces)
    }
    val _columnsGdpr: MutableMap<String, TableInfo.Column> = HashMap()
    // Keyed by thirdPartyName, so each third party has a single status row.
    _columnsGdpr.put("thirdPartyName", TableInfo.Column("thirdPartyName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsGdpr.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysGdpr: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesGdpr: MutableSet<TableInfo.Index> = HashSet()
    val _infoGdpr: TableInfo = TableInfo("gdpr", _columnsGdpr, _foreignKeysGdpr, _indicesGdpr)
    val _existingGdpr: TableInfo = TableInfo.read(connection, "gdpr")
    if (!_infoGdpr.equals(_existingGdpr)) {
      return ValidationResult(false, "gdpr(com.jalnerio.data.locals.gdpr.entity.GdprLocal).\n"
              + " Expected:\n" + _infoGdpr + "\n"
              + " Found:\n" + _existingGdpr)
    }
    // The string passed to TableInfo and TableInfo.read (price_drop_alert) decides which table is
    // checked, whatever these local names say.
    val _columnsMelroDex: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsMelroDex.put("alertId", TableInfo.Column("alertId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("grade_label", TableInfo.Column("grade_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("grade_state", TableInfo.Column("grade_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("product_title", TableInfo.Column("product_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("product_image", TableInfo.Column("product_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMelroDex.put("product_link", TableInfo.Column("product_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysMelroDex: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesMelroDex: MutableSet<TableInfo.Index> = HashSet()
    val _infoMelroDex: TableInfo = TableInfo("price_drop_alert", _columnsMelroDex, _foreignKeysMelroDex, _indicesMelroDex)
    val _existingMelroDex: TableInfo = TableInfo.read(connection, "price_drop_alert")
    if (!_infoMelroDex.equals(_existingMelroDex)) {
      return ValidationResult(false, "price_drop_alert(com.jalnerio.data.locals.melrodex.entity.MelroDexLocal).\n"
              + " Expected:\n" + _infoMelroDex + "\n"
              + " Found:\n" + _existingMelroDex)
    }
    val _columnsCartSupportedCountry: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsCartSupportedCountry.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    // countryCode at position 1 and type at position 2 form the composite key from
    // createAllTables.
    _columnsCartSupportedCountry.put("type", TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCartSupportedCountry: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesCartSupportedCountry: MutableSet<TableInfo.Index> = HashSet()
    val _infoCartSupportedCountry: TableInfo = TableInfo("cart_supported_country", _columnsCartSupportedCountry, _foreignKeysCartSupportedCountry, _indicesCartSupportedCountry)
    val _existingCartSupportedCountry: TableInfo = TableInfo.read(connection, "cart_supported_country")
    if (!_infoCartSupportedCountry.equals(_existingCartSupportedCountry)) {
      return ValidationResult(false, "cart_supported_country(com.jalnerio.data.locals.cart.entity.CartSupportedCountryLocal).\n"
              + " Expected:\n" + _infoCartSupportedCountry + "\n"
              + " Found:\n" + _existingCartSupportedCountry)
    }
    val _columnsFavoriteProduct: MutableMap<String, TableInfo.Column> = HashMap()
    _columnsFavoriteProduct.put("favoriteId", TableInfo.Column("favoriteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("productUUID", TableInfo.Column("productUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("gradeId", TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("model", TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("imageURL", TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("subTitleElements", TableInfo.Column("subTitleElements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("isDisabled", TableInfo.Column("isDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("offerType", TableInfo.Column("offerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The REAL and other nullable columns must keep their flags: backBox_* columns are not-null
    // false, and all the rest are true.
    _columnsFavoriteProduct.put("price_amount", TableInfo.Column("price_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("price_currency", TableInfo.Column("price_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("backBox_listingId", TableInfo.Column("backBox_listingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("backBox_latestPrice_amount", TableInfo.Column("backBox_latestPrice_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("backBox_latestPrice_currency", TableInfo.Column("backBox_latestPrice_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("backBox_grade_label", TableInfo.Column("backBox_grade_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteProduct.put("backBox_grade_state", TableInfo.Column("backBox_grade_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysFavoriteProduct: MutableSet<TableInfo.ForeignKey> = HashSet()
    val _indicesFavoriteProduct: MutableSet<TableInfo.Index> = HashSet()
    val _infoFavoriteProduct: TableInfo = TableInfo("favorite_product", _columnsFavoriteProduct, _foreignKeysFavoriteProduct, _indicesFavoriteProduct)
    val _existingFavoriteProduct: TableInfo = TableInfo.read(connection, "favorite_product")
    if (!_infoFavoriteProduct.equals(_existingFavoriteProduct)) {
      return ValidationResult(false, "favorite_product(com.jalnerio.data.locals.favorites.entity.FavoriteProductLocal).\n"
              + " Expected:\n" + _infoFavoriteProduct + "\n"
              + " Found:\n" + _existingFavoriteProduct)
    }
    // Reached only when all eleven tables matched. room_master_table and any other table in the
    // file are never checked.
    return ValidationResult(true, null)
  }
}
