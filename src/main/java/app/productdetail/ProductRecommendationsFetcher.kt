/*
 * Fetches recommendation ids for the cousins slot of a product page, passing limit 8 and a false
 * final flag, and returns the repository's result unchanged.
 */
package app.productdetail

import app.listing.PageType
import app.listing.RecommendationSlot
import app.repository2.RecommendationIdsRepository

class ProductRecommendationsFetcher(
    private val getProductRecommendations: RecommendationIdsRepository,
) {
    suspend fun fetchProductRecommendations(productId: String) =
        getProductRecommendations.fetchRequestIdsWithOptionalParams(
            productId,
            PageType.PRODUCT,
            limit = 8,
            RecommendationSlot.COUSINS,
            false,
        )
}
