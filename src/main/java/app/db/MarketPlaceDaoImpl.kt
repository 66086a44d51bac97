/*
 * Reads market rows for a set of marketplace codes and appends each decoded MarketLocal to the
 * list kept under its code in the caller's map. The map is both input and output: its keys become
 * the bound IN arguments, and its values are filled in place. Key sets over the bind-parameter
 * limit are split and handled by recursive calls. The insert and delete helpers are built on the
 * same database handle.
 */
package app.db

import androidx.collection.ArrayMap as ArrayMapCompat
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.newStringBuilder
import androidx.room.util.recursiveFetchArrayMap
import app.locals.defaults.BusinessRulesDefaults
import app.locals.defaults.MarketEmailsDefaults
import app.locals.defaults.WebUrlsDefaults
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders
import java.util.ArrayList
import java.util.Locale
import entity.ApiKeyLocal
import entity.AuthKeys
import entity.DynamicKeysLocal
import entity.GdLandingKeys
import entity.MarketLocal
import entity.SearchKeys

class MarketPlaceDaoImpl(val database: AppDatabase_Impl) {

    val insertAdapter: ItemInsertAdapter = ItemInsertAdapter(database, 0)
    val deleteAdapter: WorkQueryStatement = WorkQueryStatement(database, 0)

    /**
     * The caller must create each key with a list already present; rows whose code is not a key
     * are skipped. Nothing is returned, and results land in the map's lists.
     */
    fun loadMarketsByCodes(
        map: ArrayMapCompat<String, ArrayList<MarketLocal>>,
    ) {
        val keySet = map.keys
        // An empty map means there are no codes to look up, so no query runs.
        if (map.isEmpty()) {
            return
        }
        // Too many keys for a single query: load them in smaller batches
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursiveFetchArrayMap splits the keys into chunks under the limit and calls back
            // once per chunk, so the results end up in this map's lists.
            recursiveFetchArrayMap(map, true) { loadMarketsByCodes(it) }
            return
        }
        val _stringBuilder = newStringBuilder().append("SELECT `countryCode`,`locale`,`isDefault`,`isCurrent`,`rules`,`baseUrl`,`currencyCode`,`webUrls`,`marketPlaceCode`,`emails`,`keys_eb_trackerId`,`keys_gd_landingId`,`keys_search_backboxWinner`,`keys_search_landingPages`,`keys_search_analytics`,`auth_issuerUrl`,`auth_clientId` FROM `markets` WHERE `marketPlaceCode` IN (")
        val _inputSize = map.size
        // For three codes this produces IN (?,?,?), one placeholder per key.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // The statement is acquired sized for exactly as many arguments as there are keys.
        val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
        // SQLite bind indexes start at 1, so codes are bound at 1 to n in key-set order.
        var _argIndex = 1
        for (_item in keySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor = androidx.room.util.query(database, _stmt, false)
        try {
            // The key column is looked up by name; if it is absent, nothing is added and the
            // method returns.
            val _itemKeyIndex = getColumnIndex(_cursor, "marketPlaceCode")
            if (_itemKeyIndex == -1) {
                return
            }
            // These indexes follow the order of the SELECT list, with marketPlaceCode at 8, so
            // adding or moving a column means renumbering them.
            val _cursorIndexOfCountryCode = 0
            val _cursorIndexOfLocale = 1
            val _cursorIndexOfIsDefault = 2
            val _cursorIndexOfIsCurrent = 3
            val _cursorIndexOfRules = 4
            val _cursorIndexOfBaseUrl = 5
            val _cursorIndexOfCurrencyCode = 6
            val _cursorIndexOfWebUrls = 7
            val _cursorIndexOfMarketPlaceCode = 8
            val _cursorIndexOfEmails = 9
            val _cursorIndexOfKeysEbTrackerId = 10
            val _cursorIndexOfKeysGdLandingId = 11
            val _cursorIndexOfKeysSearchBackboxWinner = 12
            val _cursorIndexOfKeysSearchLandingPages = 13
            val _cursorIndexOfKeysSearchAnalytics = 14
            val _cursorIndexOfAuthIssuerUrl = 15
            val _cursorIndexOfAuthClientId = 16
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: MarketLocal
                    val _tmpCountryCode: String
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
                    val _tmpLocale: Locale
                    val _tmp: String
                    _tmp = _cursor.getString(_cursorIndexOfLocale)
                    // forLanguageTag parses a language tag; for example, "en-GB" gives English for
                    // the United Kingdom.
                    _tmpLocale = Locale.forLanguageTag(_tmp)
                    val _tmpIsDefault: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault)
                    // Stored as an integer: any nonzero value is true.
                    _tmpIsDefault = _tmp_1 != 0
                    val _tmpIsCurrent: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent)
                    _tmpIsCurrent = _tmp_2 != 0
                    val _tmpRules: BusinessRulesLocal?
                    val _tmp_3: String?
                    if (_cursor.isNull(_cursorIndexOfRules)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfRules)
                    }
                    // A NULL column and a decode that yields null both reach checkNotNull, which
                    // throws IllegalStateException and aborts the whole load.
                    val `_tmp_4`: BusinessRulesLocal? = _tmp_3?.let { BusinessRulesDefaults.DEFAULT.decode(it) }
                    checkNotNull(`_tmp_4`) {
                        "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.BusinessRulesLocal', but it was NULL."
                    }
                    _tmpRules = `_tmp_4`
                    val _tmpBaseUrl: String
                    _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl)
                    val _tmpCurrencyCode: String
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode)
                    val _tmpWebUrls: WebUrlsLocal?
                    val _tmp_5: String?
                    if (_cursor.isNull(_cursorIndexOfWebUrls)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfWebUrls)
                    }
                    // The same null rule applies to webUrls: NULL or an undecodable value throws.
                    val `_tmp_6`: WebUrlsLocal? = _tmp_5?.let { WebUrlsDefaults.DEFAULT.decode(it) }
                    checkNotNull(`_tmp_6`) {
                        "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.WebUrlsLocal', but it was NULL."
                    }
                    _tmpWebUrls = `_tmp_6`
                    val _tmpMarketPlaceCode: String
                    _tmpMarketPlaceCode = _cursor.getString(_cursorIndexOfMarketPlaceCode)
                    val _tmpEmails: MarketEmailsLocal?
                    val _tmp_7: String?
                    if (_cursor.isNull(_cursorIndexOfEmails)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfEmails)
                    }
                    // The same null rule applies to emails.
                    val `_tmp_8`: MarketEmailsLocal? = _tmp_7?.let { MarketEmailsDefaults.DEFAULT.decode(it) }
                    checkNotNull(`_tmp_8`) {
                        "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.MarketEmailsLocal', but it was NULL."
                    }
                    _tmpEmails = `_tmp_8`
                    val _tmpEb: ApiKeyLocal
                    val _tmpTrackerId: String
                    _tmpTrackerId = _cursor.getString(_cursorIndexOfKeysEbTrackerId)
                    _tmpEb = ApiKeyLocal(_tmpTrackerId)
                    val _tmpGd: GdLandingKeys
                    val _tmpLandingId: String
                    _tmpLandingId = _cursor.getString(_cursorIndexOfKeysGdLandingId)
                    _tmpGd = GdLandingKeys(_tmpLandingId)
                    val _tmpSearch: SearchKeys
                    val _tmpBackboxWinner: String?
                    _tmpBackboxWinner = _cursor.getString(_cursorIndexOfKeysSearchBackboxWinner)
                    val _tmpLandingPages: String
                    _tmpLandingPages = _cursor.getString(_cursorIndexOfKeysSearchLandingPages)
                    val _tmpAnalytics: String
                    _tmpAnalytics = _cursor.getString(_cursorIndexOfKeysSearchAnalytics)
                    _tmpSearch = SearchKeys(_tmpBackboxWinner, _tmpLandingPages, _tmpAnalytics)
                    val _tmpKeys: DynamicKeysLocal
                    // The three key columns nest into ApiKeyLocal, GdLandingKeys and SearchKeys,
                    // then into one DynamicKeysLocal.
                    _tmpKeys = DynamicKeysLocal(_tmpEb, _tmpGd, _tmpSearch)
                    val _tmpAuth: AuthKeys
                    val _tmpIssuerUrl: String
                    _tmpIssuerUrl = _cursor.getString(_cursorIndexOfAuthIssuerUrl)
                    val _tmpClientId: String
                    _tmpClientId = _cursor.getString(_cursorIndexOfAuthClientId)
                    _tmpAuth = AuthKeys(_tmpIssuerUrl, _tmpClientId)
                    _item_1 = MarketLocal(_tmpCountryCode, _tmpLocale, _tmpIsDefault, _tmpIsCurrent,
                        _tmpRules, _tmpBaseUrl, _tmpCurrencyCode, _tmpKeys, _tmpWebUrls,
                        _tmpMarketPlaceCode, _tmpEmails, _tmpAuth)
                    // Appends to the existing list, so a code that matches several rows collects
                    // all of them in cursor order.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return and exceptions thrown by
            // checkNotNull.
            _cursor.close()
        }
    }
}
