/*
 * Declares three suspend fetches of product recommendations. Each wraps its answer in Result, so a
 * failure comes back as a value and is not thrown. The typed variants also take a page type and a
 * slot.
 */
package app.coroutine5

import app.listing.PageType
import app.listing.ProductRecommendation
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot

/**
 * Source of product recommendations; the fetch-and-cache call returns the id the list is cached under.
 */
interface RecommendationSource {
    suspend fun fetchRecommendations(
        page: Int,
        idParams: RecommendationIdParams?,
        listingIdentifier: String
    ): Result<List<ProductRecommendation>>

    suspend fun fetchRecommendationsByType(
        page: Int,
        pageType: PageType,
        idParams: RecommendationIdParams?,
        listingIdentifier: String,
        type: RecommendationSlot
    ): Result<List<ProductRecommendation>>

    /**
     * Unlike the two fetches above, this one gives back a String in the Result and not the list
     * itself.
     */
    suspend fun fetchAndCacheRecommendations(
        page: Int,
        pageType: PageType,
        idParams: RecommendationIdParams?,
        listingIdentifier: String,
        type: RecommendationSlot
    ): Result<String>
}
