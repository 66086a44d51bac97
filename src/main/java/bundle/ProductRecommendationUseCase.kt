/*
 * Fetches recommendations for a product id, sent as a decimal string, on the bundle page and slot
 * without authentication.
 */
package bundle

import app.listing.PageType
import app.listing.RecommendationSlot
import recommendations.GetProductRecommendations

class ProductRecommendationUseCase(
    private val getProductRecommendations: GetProductRecommendations,
) {
    /**
     * Limit is one because the caller uses only the first result.
     */
    suspend fun fetchRecommendations(productId: Long) =
        getProductRecommendations.fetchRequestIdsWithOptionalParams(
            externalId = productId.toString(),
            pageType = PageType.BUNDLE,
            limit = 1,
            slot = RecommendationSlot.BUNDLE,
            authenticated = false,
        )
}
