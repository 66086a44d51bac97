package recommendations

import app.listing.PageType
import app.listing.ProductRecommendation
import app.listing.RecommendationSlot

/**
 * Asks for the recommendations of a product page slot and answers with the recommended products;
 * the user's customer/session id is sent only when [authenticated].
 */
interface GetProductRecommendations {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRequestIdsWithOptionalParams")
    suspend fun fetchRequestIdsWithOptionalParams(
        externalId: String,
        pageType: PageType,
        limit: Int,
        slot: RecommendationSlot,
        authenticated: Boolean,
    ): Result<List<ProductRecommendation>>
}
