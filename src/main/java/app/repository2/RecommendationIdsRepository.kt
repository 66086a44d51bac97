package app.repository2

import app.coroutine5.RecommendationDataSource
import app.listing.PageType
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot

class RecommendationIdsRepository(
    private val repository: RecommendationDataSource,
    private val getRecommendationIdParamsUseCase: RecommendationIdParamsUseCase
) : RecommendationIdsRepository2 {

    override suspend operator fun invoke(
        externalId: String,
        pageType: PageType,
        limit: Int,
        slot: RecommendationSlot,
        authenticated: Boolean
    ): Result<String> {
        // Unauthenticated requests send no params, so no customer or session id leaves the device.
        val params: RecommendationIdParams?
        if (authenticated) {
            // Even when authenticated this may still be null if the client has not opted in.
            params = getRecommendationIdParamsUseCase.invoke()
        } else {
            params = null
        }
        return repository.fetchRecommendationsByType(
            limit,
            pageType,
            params,
            externalId,
            slot
        )
    }
}
