/*
 * Declares two suspend calls that load product recommendations for a listing page, each wrapping
 * its outcome in a Result.
 */
package app.remote

import app.listing.ProductRecommendation
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot

/**
 * Remote calls that load product recommendations for a listing.
 */
interface RecommendationRemoteDataSource {
    /**
     * This call takes no page type or slot; fetchRecommendations adds both.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendation")
    suspend fun fetchRecommendation(
        page: Int,
        idParams: RecommendationIdParams?,
        listingIdentifier: String
    ): Result<List<ProductRecommendation>>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendations")
    suspend fun fetchRecommendations(
        page: Int,
        pageType: String,
        idParams: RecommendationIdParams?,
        listingIdentifier: String,
        type: RecommendationSlot
    ): Result<List<ProductRecommendation>>
}
