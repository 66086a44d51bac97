package app.marketplaces

import com.jalnerio.data.apis.markets.ConfigService
import com.jalnerio.data.apis.markets.model.ApiMarketPlaces

/**
 * Remote source of the market places: the marketplaces config endpoint, its ApiResult turned into a
 * Result.
 */
class MarketplaceRepository(private val configService: ConfigService) {

    suspend fun fetchMarketplaces(): Result<ApiMarketPlaces> = configService.getMarketplaces().toResult()
}
