/*
 * Fetches recommendations for a widget by its id and always resolves the identity params first.
 */
package app.repository2

import app.coroutine5.RecommendationSource
import app.listing.ProductRecommendation

class RecommendationIdsSessionRepository(
    private val repository: RecommendationSource,
    private val getRecommendationIdParamsUseCase: RecommendationIdParamsUseCase
) : SyncPolicy {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchSessionRequestIds")
    override suspend fun fetchSessionRequestIds(numberOfItems: Int, widgetId: String): Result<List<ProductRecommendation>> {
        // numberOfItems is passed as the page argument. The call is still made when the params are
        // null for an opted-out client.
        return repository.fetchRecommendations(
            page = numberOfItems,
            idParams = getRecommendationIdParamsUseCase.invoke(),
            listingIdentifier = widgetId
        )
    }
}
