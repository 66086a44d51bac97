package app.recycling

import app.continuation2.MarketRepository
import com.jalnerio.data.apis.buyback.RecyclingService
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingRequest

/**
 * Submits a recycling request for a device category in the current market and gives the id of the
 * created order; bound as [SortRepository] (the recycling screen's submit use case).
 */
class RecyclingMarketsFetcher(
    private val service: RecyclingService,
    private val marketRepository: MarketRepository,
) : SortRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchMarketRecycling")
    override suspend fun fetchMarketRecycling(category: String): Result<String> {
        val marketCode = marketRepository.getCurrentMarket().marketPlaceCode
        return service.postRecycling(ApiRecyclingRequest(marketCode, category)).toResult().map { it.orderId }
    }
}
