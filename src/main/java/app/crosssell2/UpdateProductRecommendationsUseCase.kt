/*
 * Stores a recommendation list in the repository's cache under an id, where
 * LoadCachedRecommendations later reads it back; a null id yields a NotFoundException failure and
 * leaves the cache unchanged.
 */
package app.crosssell2

import app.coroutine5.RecommendationRepository
import app.coroutine5.RecommendationSource as Repository
import com.jalnerio.data.models.common.error.NotFoundException

class UpdateProductRecommendationsUseCase(private val repository: Repository) {

    suspend fun saveRecommendations(
        id: String?,
        productRecommendations: ArrayList<Any>
    ): Result<Unit> = run {

        if (id != null) {
            // Throws ClassCastException if the source is not a RecommendationRepository.
            val recommendationRepository = repository as RecommendationRepository
            recommendationRepository.recommendationCache.put(id, productRecommendations)
            Result.success(Unit)
        } else {
            Result.failure(NotFoundException())
        }
    }
}
