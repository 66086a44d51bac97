/*
 * Answers two settings lookups by fetching the repository's current market on each call and
 * returning its data protection or reviews legal URL.
 */
package app.network6

import app.continuation2.MarketRepository

internal class MarketInfoFetcher(
    private val marketsRepository: MarketRepository,
) : DetailSettings {
    override suspend fun getCurrentMarketId(): String {
        val market = marketsRepository.getCurrentMarket()
        return market.webUrls.dataProtectionUrl
    }

    override suspend fun getCurrentMarketName(): String {
        val market = marketsRepository.getCurrentMarket()
        return market.webUrls.reviewsLegalUrl
    }
}
