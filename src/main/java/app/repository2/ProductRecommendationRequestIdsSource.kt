package app.repository2

import app.listing.PageType
import app.listing.RecommendationSlot

/**
 * Fetches the request id of one recommendation slot for a product page
 * (ProductRecommendationRequestIdsUseCase).
 */
interface ProductRecommendationRequestIdsSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    suspend operator fun invoke(
        externalId: String,
        pageType: PageType,
        limit: Int,
        slot: RecommendationSlot
    ): Result<String>
}
