/*
 * Fetches product recommendation lists for a page and slot. Identity params are sent only for
 * authenticated callers, and unauthenticated requests reach the source with null params.
 */
package app.repository2

import app.coroutine5.RecommendationSource
import app.listing.PageType
import app.listing.ProductRecommendation
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot
import recommendations.GetProductRecommendations

class RecommendationIdsRepository(
    private val repository: RecommendationSource,
    private val getRecommendationIdParamsUseCase: RecommendationIdParamsUseCase
) : GetProductRecommendations {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRequestIdsWithOptionalParams")
    override suspend fun fetchRequestIdsWithOptionalParams(
        externalId: String,
        pageType: PageType,
        limit: Int,
        slot: RecommendationSlot,
        authenticated: Boolean
    ): Result<List<ProductRecommendation>> {
        // Declared as a val and assigned exactly once in each branch, so the compiler ensures it
        // is set before use.
        val params: RecommendationIdParams?
        if (authenticated) {
            // Opt-in checks and id lookup happen only on this path. An authenticated caller can
            // still get null params if not opted in or if no id exists.
            params = getRecommendationIdParamsUseCase.invoke()
        } else {
            params = null
        }
        // The source's Result is returned unchanged, failures included.
        return repository.fetchRecommendationsByType(
            limit,
            pageType,
            params,
            externalId,
            slot
        )
    }
}
