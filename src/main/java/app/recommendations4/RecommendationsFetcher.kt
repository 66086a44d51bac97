/*
 * Collects product recommendations for every recommendations entry in a CMS item list, fetching
 * them one after another through the sync policy and returning one result list per entry that
 * fetched successfully.
 */
package app.recommendations4

import app.cms.CmsItem
import app.cms.CmsRecommendationsInfo
import app.listing.ProductRecommendation
import app.repository2.SyncPolicy

class RecommendationsFetcher(
    private val getProductRecommendationsWithIdUseCase: SyncPolicy
) {

    suspend fun fetchRecommendations(cmsItems: List<CmsItem>): List<List<ProductRecommendation>>? {
        val recommendations: List<CmsRecommendationsInfo> = cmsItems
            .filterIsInstance<CmsRecommendationsInfo>()

        // Null means the input had no recommendation entries, while an empty list means each fetch
        // failed.
        if (recommendations.isEmpty()) return null

        return recommendations.map { info ->
            fetchRecommendation(info)
        }.filterNotNull()
    }

    /**
     * Asks for maxCount items, or 5 when maxCount is null; a failed call becomes null through
     * getOrNull.
     */
    suspend fun fetchRecommendation(it: CmsRecommendationsInfo) =
        getProductRecommendationsWithIdUseCase.fetchSessionRequestIds(
            numberOfItems = it.maxCount ?: 5,
            widgetId = it.widgetId
        ).getOrNull()
}
