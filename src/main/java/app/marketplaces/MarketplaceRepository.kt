package app.marketplaces

import com.jalnerio.data.apis.markets.ConfigService
import com.jalnerio.data.apis.markets.model.ApiMarketPlaces

/**
 * Remote source of the market places: the marketplaces config endpoint, its ApiResult turned into a
 * Result.
 */
class MarketplaceRepository(private val configService: ConfigService) {

    @JvmName("fetchMarketplaces")
    suspend fun fetchMarketplaces(): Result<ApiMarketPlaces> = configService.getMarketplaces().toResult()
}
