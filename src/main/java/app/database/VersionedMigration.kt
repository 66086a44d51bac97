/*
 * Defines schema steps for the app's local SQLite database as androidx Room Migration objects, one
 * numbered step per instance. The secondary constructor turns a step number into start and end
 * versions, and migrate picks that step's SQL in a single when. Steps do not inspect the schema
 * first, so a step that alters, copies or drops a table needs earlier steps to have created the
 * tables and columns it names. Rebuilds change column types or drop columns by creating a new
 * table, copying rows, dropping the old table and renaming; step 14 also runs MarketAuthMigration
 * synchronously on the same database.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.runBlocking
import app.markets2.MarketAuthMigration
import androidx.room.migration.Migration as SchemaMigration

/**
 * startVersion and endVersion go to the Room base class, which matches migrations by them; version
 * alone selects which SQL migrate runs.
 */
class VersionedMigration(startVersion: Int, endVersion: Int, val version: Int) : SchemaMigration(startVersion, endVersion) {

    /**
     * Only step 1 gets the range 29 to 30; every other step number, including 0 and any unknown
     * one, is given 26 to 27. For example, VersionedMigration(14) ends up with startVersion 26,
     * endVersion 27 and version 14.
     */
    constructor(version: Int) : this(
        startVersion = if (version == 1) 29 else 26,
        endVersion = if (version == 1) 30 else 27,
        version = version
    )

    /**
     * Each call runs one branch's statements in order; if any execSQL throws, the exception leaves
     * migrate and the rest of that branch is skipped. A number outside 0 to 27, such as -1 or 28,
     * falls to else, which adds markets.webUrls with '' in existing rows.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            // Rebuilds markets with the fourteen listed columns; marketPlaceCode keeps its 'EU'
            // default and the two auth columns default to ''. Any old column outside this list,
            // for example apiUrl or the keys_search columns, does not survive.
            0 -> database.execSQL("CREATE TABLE IF NOT EXISTS `_new_markets` (`countryCode` TEXT NOT NULL, `locale` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `rules` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `webUrls` TEXT NOT NULL, `marketPlaceCode` TEXT NOT NULL DEFAULT 'EU', `emails` TEXT NOT NULL, `keys_eb_trackerId` TEXT NOT NULL, `keys_gd_landingId` TEXT NOT NULL, `auth_issuerUrl` TEXT NOT NULL DEFAULT '', `auth_clientId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`countryCode`))")
                .also {
                    // The SELECT names all fourteen columns, so the old markets table must already
                    // have them, including the auth columns from step 14 and keys_gd_landingId
                    // from step 17, or SQLite raises no such column. The also chain runs copy,
                    // drop and rename strictly in that order.
                    database.execSQL("INSERT INTO `_new_markets` (`countryCode`,`locale`,`isDefault`,`isCurrent`,`rules`,`baseUrl`,`currencyCode`,`webUrls`,`marketPlaceCode`,`emails`,`keys_eb_trackerId`,`keys_gd_landingId`,`auth_issuerUrl`,`auth_clientId`) SELECT `countryCode`,`locale`,`isDefault`,`isCurrent`,`rules`,`baseUrl`,`currencyCode`,`webUrls`,`marketPlaceCode`,`emails`,`keys_eb_trackerId`,`keys_gd_landingId`,`auth_issuerUrl`,`auth_clientId` FROM `markets`")
                }.also { database.execSQL("DROP TABLE `markets`") }.also { database.execSQL("ALTER TABLE `_new_markets` RENAME TO `markets`") }
            // SQLite only lets a NOT NULL column be added with a non-null default, so every
            // existing user row gets '' as its creation date.
            1 -> database.execSQL("ALTER TABLE `logged_in_user` ADD COLUMN `accountCreationDate` TEXT NOT NULL DEFAULT ''")
            2 -> {
                // marketplaces is keyed by code, so each code appears at most once; IF NOT EXISTS
                // makes this a no-op when the table is already there.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `marketplaces` (\n" +
                        "    `code` TEXT NOT NULL,  \n" +
                        "    `name` TEXT NOT NULL, \n" +
                        "    PRIMARY KEY(`code`)\n" +
                        ")"
                )
                // Existing market rows all get 'EU'. This ALTER has no guard, so it throws if
                // markets already has marketPlaceCode or does not exist.
                database.execSQL("ALTER TABLE markets ADD COLUMN marketPlaceCode TEXT NOT NULL DEFAULT 'EU'")
            }

            // One status row per thirdPartyName, since that column is the whole primary key.
            3 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `gdpr` (\n" +
                    "    `thirdPartyName` TEXT NOT NULL, \n" +
                    "    `status` TEXT NOT NULL,\n" +
                    "    PRIMARY KEY(`thirdPartyName`)\n" +
                    " ) "
            )

            // Existing users get an empty encryptedId; the rebuilds in steps 6 and 16 copy this
            // column, so they need it to exist first.
            4 -> database.execSQL("ALTER TABLE logged_in_user ADD COLUMN encryptedId TEXT NOT NULL DEFAULT ''")

            // product_id is INTEGER here; step 13 rebuilds the table to make it TEXT.
            5 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `price_drop_alert` (\n" +
                    "    `alertId` INTEGER NOT NULL, \n" +
                    "    `grade_label` TEXT NOT NULL,\n" +
                    "    `grade_state` INTEGER NOT NULL,\n" +
                    "    `product_id` INTEGER NOT NULL,\n" +
                    "    `product_title` TEXT NOT NULL,\n" +
                    "    `product_image` TEXT NOT NULL,\n" +
                    "    `product_link` TEXT NOT NULL,\n" +
                    "    PRIMARY KEY(`alertId`)\n" +
                    " ) "
            )

            6 -> {
                // The temp table keeps eight user columns; any other column of logged_in_user,
                // such as hasPassword if step 15 already ran, is not carried over.
                database.execSQL("CREATE TABLE IF NOT EXISTS logged_in_user_temp (`id` INTEGER NOT NULL, \n`encryptedId` TEXT NOT NULL, \n`email` TEXT NOT NULL, \n`firstName` TEXT NOT NULL, \n`lastName` TEXT NOT NULL, \n`emarsysId` TEXT, \n`countryDialInCode` INTEGER, \n`phone` TEXT, \nPRIMARY KEY(`id`))")
                // Copies by explicit column names, so the old table must have encryptedId (step
                // 4), emarsysId (step 12), and phone and countryDialInCode (step 24).
                database.execSQL(
                    "INSERT INTO logged_in_user_temp(\n" +
                        "    id, encryptedId, email, firstName, lastName, emarsysId, countryDialInCode, phone\n" +
                        ")\n" +
                        "SELECT id, encryptedId, email, firstName, lastName, emarsysId, countryDialInCode, phone FROM logged_in_user"
                )
                // The rename must come after the drop, since it fails while a table named
                // logged_in_user still exists.
                database.execSQL("DROP TABLE logged_in_user")
                database.execSQL("ALTER TABLE logged_in_user_temp RENAME TO logged_in_user")
                // The rebuilt address table keeps the AUTOINCREMENT id and links userId to
                // logged_in_user with ON DELETE CASCADE, which SQLite applies only while foreign
                // key enforcement is on for the connection.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS logged_in_user_address_temp (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, \n" +
                        "`userId` TEXT NOT NULL, \n" +
                        "`firstName` TEXT NOT NULL, \n" +
                        "`lastName` TEXT NOT NULL, \n" +
                        "`street` TEXT NOT NULL, \n" +
                        "`street2` TEXT, \n" +
                        "`city` TEXT NOT NULL,\n" +
                        "`postalCode` TEXT NOT NULL, \n" +
                        "`country` TEXT NOT NULL, \n" +
                        "`type` INTEGER NOT NULL, \n" +
                        "`phone` TEXT NOT NULL,\n" +
                        "`countryDialInCode` INTEGER, \n" +
                        "`company` TEXT, `state` TEXT, \n" +
                        "`birthdate` INTEGER, \n" +
                        "`nationality` TEXT, \n" +
                        "FOREIGN KEY(`userId`) \n" +
                        "REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        ")"
                )
                // The state column is copied along with the rest; gender is not in the new table
                // at all.
                database.execSQL(
                    "INSERT INTO logged_in_user_address_temp(id, userId, firstName, lastName, street, street2, \n" +
                        "            city, postalCode, country, type, phone, countryDialInCode, company, state, birthdate, nationality)\n" +
                        " SELECT id, userId, firstName, lastName, street, street2, city, postalCode, country, type, phone, \n" +
                        "        countryDialInCode, company, state, birthdate, nationality FROM logged_in_user_address"
                )

                // Dropping the old address table also drops its userId index, which is why the
                // index is created again once the rename is done.
                database.execSQL("DROP TABLE logged_in_user_address")
                database.execSQL("ALTER TABLE logged_in_user_address_temp RENAME TO logged_in_user_address")
                // Created after the rename so it belongs to the final table name; IF NOT EXISTS
                // lets it pass if an index with this name is already there.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_logged_in_user_address_userId` ON `logged_in_user_address` (`userId`)")
            }

            // Existing markets get '' for emails; the rebuilds in steps 0 and 10 copy this column,
            // so it must exist before they run.
            7 -> database.execSQL("ALTER TABLE markets ADD COLUMN emails TEXT NOT NULL DEFAULT ''")
            8 -> {
                // Both bank fields default to '' for wallets already stored; the table itself
                // comes from step 22.
                database.execSQL("ALTER TABLE logged_in_user_wallet ADD COLUMN accountNumber TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE logged_in_user_wallet ADD COLUMN routingNumber TEXT NOT NULL DEFAULT ''")
            }

            9 -> {
                // ssn is nullable, so no default is needed and existing addresses hold NULL.
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN ssn TEXT")

                // No IF EXISTS, so this throws when the table is missing; when it exists, every
                // stored identity document goes with it and the new table starts empty.
                database.execSQL("DROP TABLE logged_in_user_identity_document")
                // The new shape has no type column and keys rows on the pair (id, userId), so the
                // same id may appear once for each user.
                database.execSQL(
                    " CREATE TABLE IF NOT EXISTS logged_in_user_identity_document (\n" +
                        "    `id` INTEGER NOT NULL, \n" +
                        "    `fileName` TEXT NOT NULL,\n" +
                        "    `url` TEXT NOT NULL, \n" +
                        "    `userId` TEXT NOT NULL, \n" +
                        "    PRIMARY KEY(`id`, `userId`),\n" +
                        "    FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        ")"
                )
                // The index went away with the dropped table and is created again here.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_logged_in_user_identity_document_userId` \n" +
                        "ON `logged_in_user_identity_document` (`userId`)"
                )
            }

            10 -> {
                // Rebuilds markets with twelve columns including apiUrl; keys_eb_dataSourceId from
                // step 27, and any other column not listed, is left behind.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `markets_temp`(\n" +
                        " `countryCode` TEXT NOT NULL,\n" +
                        " `locale` TEXT NOT NULL,\n" +
                        " `isDefault` INTEGER NOT NULL,\n" +
                        " `isCurrent` INTEGER NOT NULL,\n" +
                        " `rules` TEXT NOT NULL,\n" +
                        " `baseUrl` TEXT NOT NULL,\n" +
                        " `apiUrl` TEXT NOT NULL,\n" +
                        " `currencyCode` TEXT NOT NULL,\n" +
                        " `webUrls` TEXT NOT NULL,\n" +
                        " `marketPlaceCode` TEXT NOT NULL DEFAULT 'EU',\n" +
                        " `emails` TEXT NOT NULL,\n" +
                        " `keys_eb_trackerId` TEXT NOT NULL,\n" +
                        " PRIMARY KEY(`countryCode`)\n" +
                        " )"
                )
                // The INSERT names its columns, so order differs from the table freely:
                // keys_eb_trackerId is ninth in both the INSERT list and the SELECT, though
                // twelfth in the table definition. The SELECT needs apiUrl, webUrls,
                // marketPlaceCode and emails to exist already.
                database.execSQL(
                    "INSERT INTO markets_temp(countryCode, locale, isDefault, isCurrent, rules, baseUrl, \n" +
                        "            apiUrl, currencyCode, keys_eb_trackerId, webUrls, marketPlaceCode, emails)\n" +
                        " SELECT countryCode, locale, isDefault, isCurrent, rules, baseUrl, \n" +
                        "        apiUrl, currencyCode, keys_eb_trackerId, webUrls, marketPlaceCode, emails FROM markets"
                )
                database.execSQL("DROP TABLE markets")
                database.execSQL("ALTER TABLE markets_temp RENAME TO markets")
            }


            11 -> {
                // The key is the pair (countryCode, type), so one country can be listed once for
                // each type value.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cart_supported_country`(\n" +
                        " `countryCode` TEXT NOT NULL,\n" +
                        " `type` INTEGER NOT NULL,\n" +
                        " PRIMARY KEY(`countryCode`, `type`)\n " +
                        ")"
                )
            }
            // Nullable with no default, so existing users get NULL; step 16 later rebuilds
            // logged_in_user without this column.
            12 -> database.execSQL("ALTER TABLE logged_in_user ADD COLUMN emarsysId TEXT")
            13 -> {
                // Same columns as step 5 except product_id, which becomes TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `_new_price_drop_alert` (`alertId` INTEGER NOT NULL, `grade_label` TEXT NOT NULL, `grade_state` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `product_title` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_link` TEXT NOT NULL, PRIMARY KEY(`alertId`))")
                // On copy, SQLite's TEXT affinity stores an integer product_id such as 12345 as
                // the text '12345'. INSERT and SELECT list the columns in the same order, so each
                // value lands in its own column although both differ from the table order.
                database.execSQL("INSERT INTO `_new_price_drop_alert` (`grade_label`,`grade_state`,`product_image`,`product_id`,`alertId`,`product_title`,`product_link`) SELECT `grade_label`,`grade_state`,`product_image`,`product_id`,`alertId`,`product_title`,`product_link` FROM `price_drop_alert`")
                database.execSQL("DROP TABLE `price_drop_alert`")
                database.execSQL("ALTER TABLE `_new_price_drop_alert` RENAME TO `price_drop_alert`")
            }

            14 -> {
                // Both auth columns are added before MarketAuthMigration runs, so every market row
                // already has them, holding ''.
                database.execSQL("ALTER TABLE `markets` ADD COLUMN `auth_issuerUrl` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `markets` ADD COLUMN `auth_clientId` TEXT NOT NULL DEFAULT ''")

                // Runs to completion before migrate returns.
                runBlocking { MarketAuthMigration(database).migrate() }
            }

            // DEFAULT(1) marks every existing user as having a password.
            15 -> database.execSQL("ALTER TABLE `logged_in_user` ADD COLUMN `hasPassword` INTEGER NOT NULL DEFAULT(1)")
            16 -> {
                // Drops emarsysId by rebuild; the new table has exactly eight columns, ending in
                // hasPassword.
                database.execSQL("CREATE TABLE IF NOT EXISTS `logged_in_user_temp` (`id` INTEGER NOT NULL, `encryptedId` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `countryDialInCode` INTEGER, `phone` TEXT, `hasPassword` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // With no column list, values go in by position, so the SELECT order must match
                // the table definition; for example hasPassword is eighth in both. The old table
                // also needs hasPassword from step 15.
                database.execSQL("INSERT INTO logged_in_user_temp SELECT id, encryptedId, email, firstName, lastName, countryDialInCode, phone, hasPassword FROM logged_in_user")
                database.execSQL("DROP TABLE logged_in_user")
                database.execSQL("ALTER TABLE logged_in_user_temp RENAME to logged_in_user")
            }
            // Existing markets get '' for keys_gd_landingId, which the step 0 rebuild copies.
            17 -> database.execSQL("ALTER TABLE markets ADD COLUMN keys_gd_landingId TEXT NOT NULL DEFAULT ''")
            // Existing wallets get '' for sortCode.
            18 -> database.execSQL("ALTER TABLE logged_in_user_wallet ADD COLUMN sortCode TEXT NOT NULL DEFAULT ''")
            19 -> {
                // The also chain runs the three ALTERs one after another; each new search key
                // column holds '' in existing rows.
                database.execSQL("ALTER TABLE markets ADD COLUMN keys_search_backboxWinner TEXT NOT NULL DEFAULT ''")
                    .also { database.execSQL("ALTER TABLE markets ADD COLUMN keys_search_landingPages TEXT NOT NULL DEFAULT ''") }
                    .also { database.execSQL("ALTER TABLE markets ADD COLUMN keys_search_analytics TEXT NOT NULL DEFAULT ''") }
            }

            // imageURL and every backBox_ column are nullable, so a favorite without that data
            // stores NULL there; each price is a REAL amount with a separate currency text.
            20 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `favorite_product` (" +
                    "`favoriteId` TEXT NOT NULL, " +
                    "`productUUID` TEXT NOT NULL, " +
                    "`gradeId` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`model` TEXT NOT NULL, " +
                    "`imageURL` TEXT, " +
                    "`subTitleElements` TEXT NOT NULL, " +
                    "`isDisabled` INTEGER NOT NULL, " +
                    "`offerType` INTEGER NOT NULL, " +
                    "`price_amount` REAL NOT NULL, " +
                    "`price_currency` TEXT NOT NULL, " +
                    "`backBox_listingId` INTEGER, " +
                    "`backBox_latestPrice_amount` REAL, " +
                    "`backBox_latestPrice_currency` TEXT, " +
                    "`backBox_grade_label` TEXT, " +
                    "`backBox_grade_state` INTEGER, " +
                    "PRIMARY KEY(`favoriteId`))"
            )

            21 -> {
                // First shape of the address table; step 25 adds columns to it and step 6 rebuilds
                // it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `logged_in_user_address` (\n" +
                        "                `id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                        "                `street` TEXT NOT NULL, \n" +
                        "                `street2` TEXT,\n" +
                        "                `city` TEXT NOT NULL, \n" +
                        "                `postalCode` TEXT NOT NULL,\n" +
                        "                `country` TEXT NOT NULL, \n" +
                        "                `phone` TEXT NOT NULL,\n" +
                        "                `type` INTEGER NOT NULL, \n" +
                        "                `userId` TEXT NOT NULL,\n" +
                        "                FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n" +
                        "            )"
                ).also {
                    // Unlike the table statement, this CREATE INDEX has no IF NOT EXISTS, so it
                    // throws if the index name is already taken.
                    database.execSQL("CREATE  INDEX `index_logged_in_user_address_userId` ON `logged_in_user_address` (`userId`)")
                }
            }

            22 -> {
                // Creates the wallet table that steps 8 and 18 extend; deleting a user cascades to
                // their wallets while foreign key enforcement is on.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `logged_in_user_wallet` (\n" +
                        "                `id` INTEGER PRIMARY KEY AUTOINCREMENT, \n" +
                        "                `iban` TEXT NOT NULL, \n" +
                        "                `bic` TEXT NOT NULL, \n" +
                        "                `userId` TEXT NOT NULL, \n" +
                        "                FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        "                )"
                ).also {
                    // No IF NOT EXISTS here either, so the index name must be free.
                    database.execSQL("CREATE  INDEX `index_logged_in_user_wallet_userId` ON `logged_in_user_wallet` (`userId`)")
                }
            }


            23 -> {
                // This shape has an AUTOINCREMENT id and a type column; step 9 drops it and
                // creates one keyed on (id, userId).
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `logged_in_user_identity_document` (\n" +
                        "                `id` INTEGER PRIMARY KEY AUTOINCREMENT, \n" +
                        "                `fileName` TEXT NOT NULL, \n" +
                        "                `url` TEXT NOT NULL, \n" +
                        "                `type` INTEGER NOT NULL, \n" +
                        "                `userId` TEXT NOT NULL, \n" +
                        "                FOREIGN KEY(`userId`) REFERENCES `logged_in_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE \n" +
                        "                )"
                ).also {
                    database.execSQL("CREATE  INDEX `index_logged_in_user_identity_document_userId`\n" +
                                     "                 ON `logged_in_user_identity_document` (`userId`)")
                }
            }

            24 -> {
                // Both columns are nullable, so existing users get NULL for phone and
                // countryDialInCode.
                database.execSQL("ALTER TABLE logged_in_user ADD COLUMN phone TEXT")
                database.execSQL("ALTER TABLE logged_in_user ADD COLUMN countryDialInCode INTEGER")
            }

            25 -> {
                // firstName and lastName need '' defaults because they are NOT NULL; the other six
                // are nullable and start as NULL. gender is added here but not copied by the step
                // 6 rebuild.
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN firstName TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN lastName TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN company TEXT")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN state TEXT")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN countryDialInCode INTEGER")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN birthdate INTEGER")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN gender TEXT")
                database.execSQL("ALTER TABLE logged_in_user_address ADD COLUMN nationality TEXT")
            }

            // One row per distinct search text, since search is the primary key; updatedDate is
            // stored as an INTEGER.
            26 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `local_history_search` (\n" +
                    "`search` TEXT NOT NULL, \n" +
                    "`updatedDate` INTEGER NOT NULL,\n" +
                    " PRIMARY KEY(`search`)\n" +
                    " ) "
            )

            // The base markets table; IF NOT EXISTS leaves an existing markets table untouched.
            // keys_eb_dataSourceId exists only in this shape and is not copied by the rebuilds in
            // steps 0 and 10.
            27 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `markets` (\n" +
                    "    `countryCode` TEXT NOT NULL, \n" +
                    "    `locale` TEXT NOT NULL,\n" +
                    "    `isDefault` INTEGER NOT NULL,\n" +
                    "    `isCurrent` INTEGER NOT NULL,\n" +
                    "    `rules` TEXT NOT NULL, \n" +
                    "    `baseUrl` TEXT NOT NULL, \n" +
                    "    `apiUrl` TEXT NOT NULL, \n" +
                    "    `currencyCode` TEXT NOT NULL, \n" +
                    "    `keys_eb_dataSourceId` TEXT NOT NULL, \n" +
                    "    `keys_eb_trackerId` TEXT NOT NULL,\n" +
                    "    PRIMARY KEY(`countryCode`)\n" +
                    " ) "
            )

            else -> database.execSQL("ALTER TABLE markets ADD COLUMN webUrls TEXT NOT NULL DEFAULT ''")
        }
    }
}
