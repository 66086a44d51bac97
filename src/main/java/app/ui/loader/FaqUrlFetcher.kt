/*
 * Builds the current market's FAQ address by passing its zendeskFaqBaseUrl to AnalyticsUrls.url
 * with the tag "faq".
 */
package app.ui.loader

import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls

class FaqUrlFetcher(private val analyticsUrl: AnalyticsUrls, private val repository: MarketRepository) {
    suspend fun fetchFaqUrl(): String {
        val currentMarket = repository.getCurrentMarket()
        return analyticsUrl.url(currentMarket.webUrls.zendeskFaqBaseUrl, "faq")
    }
}
