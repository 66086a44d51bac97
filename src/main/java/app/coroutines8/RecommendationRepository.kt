package app.coroutines8

import app.crosssell.mapToCardType
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot
import com.jalnerio.data.apis.recommendation.RecommendationService

class RecommendationRepository(
    private val service: RecommendationService,
) {

    /**
     * Limits the result to the given categories, and to the identity when params are given. A null
     * params sends null identity fields.
     */
    suspend fun fetchRecommendation(
        limit: Int,
        identityParams: RecommendationIdParams?,
        categories: String,
    ) = service
        .getRecommendation(
            categories = categories,
            limit = limit,
            identity = identityParams?.identity,
            identityRepository = identityParams?.identityRepository,
        )
        .toResult()
        .map { it.toDomainModels() }

    /**
     * Only the first recommendation group is kept. When the response holds no group, the result is
     * an empty list rather than a failure.
     */
    suspend fun fetchRecommendations(
        limit: Int,
        categories: String,
        identityParams: RecommendationIdParams?,
        shownIds: String?,
        slot: RecommendationSlot?,
    ) = service
        .getRecommendations(
            limit = limit,
            cardType = slot?.mapToCardType(),
            categories = categories,
            identity = identityParams?.identity,
            identityRepository = identityParams?.identityRepository,
            shownIds = shownIds,
        )
        .toResult()
        .map { recommendations ->
            recommendations
                .firstOrNull()?.toDomainModels() ?: emptyList()
        }
}
