/*
 * Serves product recommendations from a remote data source and can store a fetched list in a cache
 * under its recommendation id. The two fetch methods pass straight through to the remote source,
 * while fetchAndCacheRecommendations runs the typed fetch, caches the list and returns its id.
 */
package app.coroutine5

import app.listing.PageType
import app.listing.ProductRecommendation
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot
import app.remote.RecommendationRemoteDataSource
import cache2.RecommendationCache
import com.jalnerio.data.models.common.error.NotFoundException

class RecommendationRepository(
    private val remoteDataSource: RecommendationRemoteDataSource,
    val recommendationCache: RecommendationCache
) : RecommendationSource {

    override suspend fun fetchRecommendations(
        page: Int,
        idParams: RecommendationIdParams?,
        listingIdentifier: String
    ): Result<List<ProductRecommendation>> {
        return remoteDataSource.fetchRecommendation(page, idParams, listingIdentifier)
    }

    override suspend fun fetchRecommendationsByType(
        page: Int,
        pageType: PageType,
        idParams: RecommendationIdParams?,
        listingIdentifier: String,
        type: RecommendationSlot
    ): Result<List<ProductRecommendation>> {
        // Hands the page type to the remote source as its raw value.
        return remoteDataSource.fetchRecommendations(
            page,
            pageType.rawValue,
            idParams,
            listingIdentifier,
            type
        )
    }

    override suspend fun fetchAndCacheRecommendations(
        page: Int,
        pageType: PageType,
        idParams: RecommendationIdParams?,
        listingIdentifier: String,
        type: RecommendationSlot
    ): Result<String> {
        val result = fetchRecommendationsByType(page, pageType, idParams, listingIdentifier, type)
        val recommendations = result.getOrNull()
        // The id is taken from the first item only, so an empty list gives null and ends in
        // failure.
        val recommendationId = recommendations?.firstOrNull()?.recommendationId

        return if (recommendations != null && recommendationId != null) {
            recommendationCache.put(recommendationId, recommendations)
            Result.success(recommendationId)
        } else {
            // A failed fetch, an empty list or a first item without an id all end here, and the
            // fetch's own error is dropped.
            Result.failure(NotFoundException())
        }
    }
}
