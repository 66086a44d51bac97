/*
 * Reads one id's recommendation list from the repository's cache, returning an empty list when no
 * entry is stored for that id.
 */
package app.crosssell2

import app.coroutine5.RecommendationRepository
import app.listing.ProductRecommendation

class LoadCachedRecommendations(

    private val interactor: GetRecommendationBlocksUseCase,

    private val recommendationId: String
) {

    suspend operator fun invoke(): List<ProductRecommendation> {

        // Throws ClassCastException if the injected source is not a RecommendationRepository.
        val recommendationRepository = interactor.repository as RecommendationRepository

        val recommendationCache = recommendationRepository.recommendationCache

        // The list cast is unchecked, so its element type is not verified here; a null entry
        // becomes an empty list.
        val productRecommendationsList = recommendationCache.get(recommendationId) as List<ProductRecommendation>?

        return productRecommendationsList.orEmpty()
    }
}
