package app.coroutines8

import app.crosssell.CardTypeMapper.mapToCardType
import app.remote.RecommendationRemoteDataSource
import app.listing.ProductRecommendation
import app.listing.RecommendationIdParams
import app.listing.RecommendationSlot
import com.jalnerio.data.apis.recommendation.RecommendationService

/**
 * The recommendations' remote source (RecommendationRemoteDataSource, which
 * app.coroutine5.RecommendationRepository reads): the recommendation service's two calls.
 */
class RecommendationRepository(
    private val service: RecommendationService,
) : RecommendationRemoteDataSource {

    /**
     * Limits the result to the given categories, and to the identity when params are given. A null
     * params sends null identity fields.
     */
    // The service's labels are this version's: the categories are the recommendation's id.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendation")
    override suspend fun fetchRecommendation(
        limit: Int,
        identityParams: RecommendationIdParams?,
        categories: String,
    ): Result<List<ProductRecommendation>> = service
        .getRecommendation(
            id = categories,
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
    // The service's labels are this version's: the categories are the scope, the shown ids its
    // scope id, the card type the category.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchRecommendations")
    override suspend fun fetchRecommendations(
        limit: Int,
        categories: String,
        identityParams: RecommendationIdParams?,
        shownIds: String,
        slot: RecommendationSlot,
    ): Result<List<ProductRecommendation>> = service
        .getRecommendations(
            limit = limit,
            type = slot.mapToCardType(),
            scope = categories,
            identity = identityParams?.identity,
            identityRepository = identityParams?.identityRepository,
            scopeId = shownIds,
        )
        .toResult()
        .map { recommendations ->
            recommendations
                .firstOrNull()?.toDomainModels() ?: emptyList()
        }
}
