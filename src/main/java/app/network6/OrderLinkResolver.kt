/*
 * Builds an order's help-center link from the current market's support-for-order URL.
 */
package app.network6

import app.continuation2.MarketRepository

internal class OrderLinkResolver(
    private val repository: MarketRepository,
) : GetHelpCenterForOrderUrlUseCase {
    override suspend fun getHelpCenterForOrderUrl(orderLineId: String): String {
        val market = repository.getCurrentMarket()
        // The ${'$'} yields a literal dollar sign, so every $ORDERLINE_ID token is replaced, and a
        // URL without the token comes back unchanged.
        return market.webUrls.customerSupportForOrderUrl
            .replace("${'$'}ORDERLINE_ID", orderLineId)
    }
}
