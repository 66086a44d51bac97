package app.markets3

import androidx.room.withTransaction
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import androidx.room.CoroutinesRoom
import entity.MarketLocal
import entity.MarketPlaceLocal
import entity.MarketPlaceWithMarketsLocal
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import androidx.collection.ArrayMap

class LocalMarketSource(
    private val dao: MarketDao,
    private val marketPlacesDao: MarketPlaceDaoImpl
) {

    suspend fun saveMarketPlaces(marketPlaces: List<MarketPlaceWithMarketsLocal>) {
        val marketplacesCode = marketPlaces.map { it.marketPlaceLocal }
        // The two transactions are separate, so a failure in the second leaves the first
        // committed.
        marketPlacesDao.database.withTransaction { marketPlacesDao.insertAdapter.insert(marketplacesCode) }
        // Markets of all marketplaces go into one upsert call.
        val markets = marketPlaces.flatMap { it.markets }
        dao.database.withTransaction {
            dao.upsertAdapter.insert(markets)
        }
    }

    /** The stored market places with their markets, or null when none is stored. */
    suspend fun getMarketPlaces(): List<MarketPlaceWithMarketsLocal>? =
        CoroutinesRoom.execute(marketPlacesDao.database, true, Callable { readMarketPlaces() }).ifEmpty { null }

    /** The stored market marked current, or null. */
    suspend fun getCurrentMarket(): MarketLocal? =
        CoroutinesRoom.execute(marketPlacesDao.database, true, Callable { readCurrentMarket() })

    /** Emits the current market (or null) again on every change of the markets tables. */
    fun observeCurrentMarkets(): Flow<MarketLocal?> =
        CoroutinesRoom.createFlow(marketPlacesDao.database, true, arrayOf("marketplaces", "markets"), Callable { readCurrentMarket() })

    private fun readCurrentMarket(): MarketLocal? = readMarketPlaces().flatMap { it.markets }.firstOrNull { it.isCurrentMarket }

    // Market places first, then their markets through the relation loader of the DAO.
    private fun readMarketPlaces(): List<MarketPlaceWithMarketsLocal> {
        val places = ArrayList<MarketPlaceLocal>()
        marketPlacesDao.database.query("SELECT `code`,`name` FROM `marketplaces`", null).use { cursor ->
            while (cursor.moveToNext()) places.add(MarketPlaceLocal(cursor.getString(0), cursor.getString(1)))
        }
        val markets = ArrayMap<String, ArrayList<MarketLocal>>()
        places.forEach { markets[it.code] = ArrayList() }
        marketPlacesDao.loadMarketsByCodes(markets)
        return places.map { MarketPlaceWithMarketsLocal(it, markets[it.code].orEmpty()) }
    }
}
