package app.ui.loader

import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls

class FaqUrlResolver(
    private val analyticsUrl: AnalyticsUrls,
    private val repository: MarketRepository
) {
    /**
     * Returns the faq url of the current market with [campaignUrl] appended and analytics url parameters added
     */
    suspend fun resolveFaqUrl(campaignUrl: String): String {
        val currentMarket = repository.getCurrentMarket()
        // Joined with no separator, so the slash between faqDomain and campaignUrl must already be
        // in one of them.
        val url =
            currentMarket.webUrls.zendeskFaqBaseUrl + campaignUrl
        return analyticsUrl.url(url, "faq")
    }
}
