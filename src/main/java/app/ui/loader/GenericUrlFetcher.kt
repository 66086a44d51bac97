/*
 * Returns the current market's buybackGeneralConditionsUrl after passing it through the inherited
 * resolveWithCampaign, with null as the second argument.
 */
package app.ui.loader

import android.content.res.Resources
import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls
import app.ui.holder.DefaultHolder

class GenericUrlFetcher(
    private val repository: MarketRepository,
    res: Resources,
    analyticsUrl: AnalyticsUrls
) : DefaultHolder(repository, res, analyticsUrl) {
    suspend fun fetchUrl(): String {
        // The market is read on each call, so a changed market shows in the next result.
        val currentMarket = repository.getCurrentMarket()
        return resolveWithCampaign(currentMarket.webUrls.buybackGeneralConditionsUrl, null)
    }
}
