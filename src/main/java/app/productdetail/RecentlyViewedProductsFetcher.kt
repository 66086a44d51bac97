/*
 * Fetches recently viewed product ids for a product page with limit 8, the recently viewed slot
 * and a true final flag. The fetch runs only while the remote config flag is on, and the flag is
 * read on each call.
 */
package app.productdetail

import app.banner.RemoteConfigGateway
import app.config.searchAndRecoFlags
import app.listing.PageType
import app.listing.RecommendationSlot
import app.repository2.RecommendationIdsRepository

class RecentlyViewedProductsFetcher(
    private val isRecentlyViewedProductsInPPEnabled: RemoteConfigGateway,
    private val getProductRecommendations: RecommendationIdsRepository,
) {
    suspend fun fetchRecentlyViewedProducts(productId: String) =
        if (isRecentlyViewedProductsInPPEnabled.remoteConfig.searchAndRecoFlags.isRecentlyViewedProductsInPPEnabled) {
            // Guess: recently viewed ids are per user, so the call is made authenticated.
            getProductRecommendations.fetchRequestIdsWithOptionalParams(
                productId,
                PageType.PRODUCT,
                limit = 8,
                RecommendationSlot.RECENTLY_VIEWED,
                true,
            )
        } else {
            // A disabled flag yields a successful empty list, so callers see no failure.
            Result.success(emptyList())
        }
}
