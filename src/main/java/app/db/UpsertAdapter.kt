package app.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.MarketLocal

/**
 * Insertion adapter that saves one market, replacing the row of the same countryCode. Kind 0 is
 * the only kind: the markets table.
 */
class UpsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `markets` (`countryCode`,`locale`,`isDefault`,`isCurrent`,`rules`,`baseUrl`,`currencyCode`,`webUrls`,`marketPlaceCode`,`emails`,`keys_eb_trackerId`,`keys_gd_landingId`,`keys_search_backboxWinner`,`keys_search_landingPages`,`keys_search_analytics`,`auth_issuerUrl`,`auth_clientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("Unknown upsert kind: $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        ItemInsertAdapter.bindMarket(statement, value as MarketLocal)
    }
}
