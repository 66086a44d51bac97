package app.markets3

import androidx.room.withTransaction
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.db.MarketPlaceWithMarketsLocal

class LocalMarketSource(
    private val dao: MarketDao,
    private val marketPlacesDao: MarketPlaceDaoImpl
) {

    suspend fun saveMarketPlaces(marketPlaces: ArrayList<MarketPlaceWithMarketsLocal>) {
        val marketplacesCode = marketPlaces.map { it.marketPlace }
        // The two transactions are separate, so a failure in the second leaves the first
        // committed.
        marketPlacesDao.database.withTransaction { marketPlacesDao.loadMarketsByCodes(marketplacesCode) }
        // Markets of all marketplaces go into one upsert call.
        val markets = marketPlaces.flatMap { it.markets }
        dao.database.withTransaction {
            dao.upsertAdapter(markets)
        }
    }
}
