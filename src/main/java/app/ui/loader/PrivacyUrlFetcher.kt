/*
 * Returns the current market's dataProtectionUrl passed through AnalyticsUrls.url with the tag
 * "privacy".
 */
package app.ui.loader

import android.content.res.Resources
import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls
import app.ui.holder.DefaultHolder

class PrivacyUrlFetcher(
    private val repository: MarketRepository,
    res: Resources,
    analyticsUrl: AnalyticsUrls
) : DefaultHolder(repository, res, analyticsUrl) {
    suspend fun fetchPrivacyUrl(): String {
        val currentMarket = repository.getCurrentMarket()
        // The constructor parameter analyticsUrl is not a property, so analyticsUrl here refers to
        // the member inherited from DefaultHolder.
        return analyticsUrl.url(currentMarket.webUrls.dataProtectionUrl, "privacy")
    }
}
