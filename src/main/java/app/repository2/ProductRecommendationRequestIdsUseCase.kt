/*
 * Forwards one product recommendation request to the recommendation source, which fetches and
 * caches results for one slot, adding the identity params from the injected params use case.
 */
package app.repository2

import app.coroutine5.RecommendationSource
import app.listing.PageType
import app.listing.RecommendationSlot

class ProductRecommendationRequestIdsUseCase(
    private val repository: RecommendationSource,
    private val getRecommendationIdParamsUseCase: RecommendationIdParamsUseCase
) : ProductRecommendationRequestIdsSource {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    override suspend operator fun invoke(
        externalId: String,
        pageType: PageType,
        limit: Int,
        slot: RecommendationSlot
    ): Result<String> {
        // The argument order differs from invoke's: limit and pageType come first, and externalId
        // comes after the params. The params are resolved again on every call and may be null.
        return repository.fetchAndCacheRecommendations(
            limit,
            pageType,
            getRecommendationIdParamsUseCase.invoke(),
            externalId,
            slot
        )
    }
}
