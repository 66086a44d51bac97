/*
 * Turns one entity object into the bound parameters of a Room INSERT OR REPLACE.
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind for each value, so both
 * methods must follow the same kind and the same column order. The kind is set at construction,
 * and an unknown kind throws IllegalArgumentException from either method. The markets binding sits
 * in the companion, so the single-kind upsert adapter reuses it.
 */
package app.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.cart3.CartSupportedCountryLocal
import app.favoriteproduct.FavoriteProductLocal
import app.locals.defaults.BusinessRulesDefaults
import app.locals.defaults.MarketEmailsDefaults
import app.locals.defaults.WebUrlsDefaults
import app.orderroute.UserLocal
import app.searchhistory.SearchHistoryLocal
import entity.MarketLocal
import entity.MarketPlaceLocal

/**
 * The insertion adapters of the app database's DAOs in one class, chosen by kind: 0 marketplaces,
 * 1 markets, 3 logged_in_user, 4 local_history_search, 12 cart_supported_country and 13
 * favorite_product. Every table replaces a row on conflict. createQuery and bind must agree on
 * kind, and value must be the entity of that kind.
 */
class ItemInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * Placeholders are bound by 1-based position, so each column list here sets the indices used
     * in bind. Adding a column means adding a placeholder and shifting the matching bind calls.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `marketplaces` (`code`,`name`) VALUES (?,?)"
        // Seventeen columns, matching indices 1 to 17 in bindMarket and the same statement in
        // UpsertAdapter.
        1 -> "INSERT OR REPLACE INTO `markets` (`countryCode`,`locale`,`isDefault`,`isCurrent`,`rules`,`baseUrl`,`currencyCode`,`webUrls`,`marketPlaceCode`,`emails`,`keys_eb_trackerId`,`keys_gd_landingId`,`keys_search_backboxWinner`,`keys_search_landingPages`,`keys_search_analytics`,`auth_issuerUrl`,`auth_clientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // nullif(?, 0) turns a bound id of 0 into NULL, so an id of 0 is stored as NULL in the id
        // column.
        3 -> "INSERT OR REPLACE INTO `logged_in_user` (`id`,`encryptedId`,`email`,`firstName`,`lastName`,`countryDialInCode`,`phone`,`hasPassword`,`accountCreationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `local_history_search` (`search`,`updatedDate`) VALUES (?,?)"
        12 -> "INSERT OR REPLACE INTO `cart_supported_country` (`countryCode`,`type`) VALUES (?,?)"
        // Sixteen columns, with the price and backBox fields flattened into prefixed columns.
        13 -> "INSERT OR REPLACE INTO `favorite_product` (`favoriteId`,`productUUID`,`gradeId`,`title`,`model`,`imageURL`,`subTitleElements`,`isDisabled`,`offerType`,`price_amount`,`price_currency`,`backBox_listingId`,`backBox_latestPrice_amount`,`backBox_latestPrice_currency`,`backBox_grade_label`,`backBox_grade_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("Unknown insertion kind: $kind")
    }

    /**
     * Casts value to the entity of the current kind. A value of another type throws
     * ClassCastException before anything is bound.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                value as MarketPlaceLocal
                statement.bindString(1, value.code)
                statement.bindString(2, value.name)
            }
            // Delegates so that the 17 market columns are bound in one place.
            1 -> bindMarket(statement, value as MarketLocal)
            3 -> {
                value as UserLocal
                // Bound as is; the query's nullif maps 0 to NULL.
                statement.bindLong(1, value.id)
                statement.bindString(2, value.encryptedId)
                statement.bindString(3, value.email)
                statement.bindString(4, value.firstName)
                statement.bindString(5, value.lastName)
                // Nullable fields get bindNull instead of a value, because the bind methods take
                // non-null arguments.
                val countryDialInCode = value.countryDialInCode
                if (countryDialInCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, countryDialInCode.toLong())
                }
                val phone = value.phone
                if (phone == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, phone)
                }
                // Booleans are stored as 1 or 0, so hasPassword true binds 1.
                statement.bindLong(8, if (value.hasPassword) 1L else 0L)
                statement.bindString(9, value.accountCreationDate)
            }
            4 -> {
                value as SearchHistoryLocal
                statement.bindString(1, value.search)
                // Stored as the Long that the time property of updatedDate gives.
                statement.bindLong(2, value.updatedDate.time)
            }
            12 -> {
                value as CartSupportedCountryLocal
                statement.bindString(1, value.countryCode)
                // Stored as the type's code: 0 sourcing, 1 shipping, 2 billing.
                statement.bindLong(2, value.type.ordinal.toLong())
            }
            13 -> {
                value as FavoriteProductLocal
                statement.bindString(1, value.favoriteId)
                statement.bindString(2, value.productUUID)
                // Integer fields are widened to Long, since statements offer only a long binding
                // for integers.
                statement.bindLong(3, value.gradeId.toLong())
                statement.bindString(4, value.title)
                statement.bindString(5, value.model)
                val imageURL = value.imageURL
                if (imageURL == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, imageURL)
                }
                // Read back with split(","), so the elements are joined with a bare comma.
                statement.bindString(7, value.subTitleElements.joinToString(","))
                statement.bindLong(8, if (value.isDisabled) 1L else 0L)
                statement.bindLong(9, value.offerType.toLong())
                // Amounts are bound as doubles, with the currency in the next column.
                statement.bindDouble(10, value.price.amount)
                statement.bindString(11, value.price.currency)
                val backBox = value.backBox
                // Without a backBox, all five of its columns (12 to 16) are NULL. With one,
                // latestPrice and grade each null out only their own pair of columns.
                if (backBox == null) {
                    for (index in 12..16) {
                        statement.bindNull(index)
                    }
                } else {
                    // listingId is bound even when the price pair or the grade pair is absent.
                    statement.bindLong(12, backBox.listingId)
                    val latestPrice = backBox.latestPrice
                    if (latestPrice == null) {
                        statement.bindNull(13)
                        statement.bindNull(14)
                    } else {
                        statement.bindDouble(13, latestPrice.amount)
                        statement.bindString(14, latestPrice.currency)
                    }
                    val grade = backBox.grade
                    if (grade == null) {
                        statement.bindNull(15)
                        statement.bindNull(16)
                    } else {
                        statement.bindString(15, grade.label)
                        statement.bindLong(16, grade.state.toLong())
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown insertion kind: $kind")
        }
    }

    companion object {
        /**
         * Binds the 17 columns of a markets row in the order of the markets INSERT above; UpsertAdapter
         * binds the same way.
         */
        @JvmStatic
        fun bindMarket(statement: SupportSQLiteStatement, value: MarketLocal) {
            statement.bindString(1, value.countryCode)
            // The locale is stored as its language tag and read back with forLanguageTag.
            statement.bindString(2, value.locale.toLanguageTag())
            // Both market flags are stored as 1 or 0.
            statement.bindLong(3, if (value.isDefaultMarket) 1L else 0L)
            statement.bindLong(4, if (value.isCurrentMarket) 1L else 0L)
            // The rules, web urls and emails objects are stored as the strings their DEFAULT
            // encoders produce, so reading them back needs the matching decoder.
            statement.bindString(5, BusinessRulesDefaults.DEFAULT.encode(value.businessRulesLocal))
            statement.bindString(6, value.baseUrl)
            statement.bindString(7, value.currencyCode)
            statement.bindString(8, WebUrlsDefaults.DEFAULT.encode(value.webUrlsLocal))
            statement.bindString(9, value.marketPlaceCode)
            statement.bindString(10, MarketEmailsDefaults.DEFAULT.encode(value.emails))
            // The dynamic keys and the authentication config are flattened into five and two
            // columns, and all seven are bound as non-null strings.
            val keys = value.dynamicKeys
            statement.bindString(11, keys.lorveRia.trackerId)
            statement.bindString(12, keys.goodDeals.landingId)
            statement.bindString(13, keys.search.backboxWinner)
            statement.bindString(14, keys.search.landingPages)
            statement.bindString(15, keys.search.analytics)
            statement.bindString(16, value.authenticationConfig.issuerUrl)
            statement.bindString(17, value.authenticationConfig.clientId)
        }
    }
}
