/*
 * Fetches the single most relevant highly rated review with a solved claim, gated by remote
 * config. Remote config flags choose the origin and translation languages. The query is built by
 * the shared params builder, and the repository's first result is returned, or null.
 */
package reviews.data

import app.continuation2.MarketRepository
import app.pricing.ReviewsRepositoryContract
import app.review5.MinRate
import app.review5.ProductReview
import app.review5.ReviewsSort
import app.review5.ReviewsSortAndFiltersOptions
import app.review5.SolvedClaimSource
import remoteconfig.RemoteConfig
import home.ui.content.AnalyticsMappers

class SolvedClaimReviewsFetcher(
    private val repository: ReviewsRepositoryContract,
    private val marketRepository: MarketRepository,
    private val remoteConfig: RemoteConfig,
    private val buildReviewsParamsUseCase: BuildReviewsParamsUseCaseContract,
) : SolvedClaimReviewsFetcherContract {
    override suspend fun fetch(productId: String): ProductReview? {
        // When the feature is off, null is returned before any market or network call.
        if (!remoteConfig.isSolvedClaimReviewsEnabled()) return null

        val marketLanguage = AnalyticsMappers.toLanguageCode(marketRepository.getCurrentMarket().locale)
        // The two languages are independent, so both, either or neither may be the market
        // language.
        val originLanguage = if (!remoteConfig.isOriginReviewsEnabled()) marketLanguage else null
        val translationLanguage =
            if (remoteConfig.isReviewsAutoTranslateEnabled()) marketLanguage else null

        // Through the builder this yields sort RELEVANCE, minRate 4.0, maxRate null and source
        // "solved_claim".
        val filter = ReviewsSortAndFiltersOptions(
            sort = ReviewsSort.RELEVANCE,
            filters = listOf(MinRate(4.0f), SolvedClaimSource())
        )

        // Passing 1 makes the params' pageSize 1, so at most one review is requested.
        val params = buildReviewsParamsUseCase.build(filter, 1)
        // A failed request and an empty result both give null.
        return repository.getProductReviews(
            productId = productId,
            originLanguage = originLanguage,
            translationLanguage = translationLanguage,
            reviewsQueryParams = params
        ).getOrNull()?.firstOrNull()
    }
}
