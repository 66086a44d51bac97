/*
 * Returns the current market's referFriendPath run through the inherited resolveWithCampaign, with
 * "refer_a_friend" as the second argument.
 */
package app.ui.loader

import android.content.res.Resources
import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls
import app.ui.holder.DefaultHolder

class ReferAFriendUrlFetcher(
    private val repository: MarketRepository,
    res: Resources,
    analyticsUrl: AnalyticsUrls
) : DefaultHolder(repository, res, analyticsUrl) {
    suspend fun fetchReferAFriendUrl(): String {
        // The call suspends until the repository yields the current market.
        val currentMarket = repository.getCurrentMarket()
        return resolveWithCampaign(currentMarket.webUrls.referFriendPath, "refer_a_friend")
    }
}
