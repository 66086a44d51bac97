/*
 * Fetches a product's average rates, filtered to the current market's language as the origin
 * language unless origin reviews are enabled.
 */
package reviews.data

import app.continuation2.MarketRepository
import app.data.storage.FeatureToggle
import app.pricing.ReviewsRepositoryContract
import home.ui.content.AnalyticsMappers

class ReviewsByMarketFetcher(
    private val repository: ReviewsRepositoryContract,
    private val reviewsLocalization: FeatureToggle,
    private val marketRepository: MarketRepository
) : ReviewsByMarketFetcherContract {
    override suspend fun fetch(productId: String) =
        AnalyticsMappers.toLanguageCode(marketRepository.getCurrentMarket().locale).let { marketLanguage ->
        repository.getAverageRates(
            productId = productId,
            originLanguage = marketLanguage.takeUnless {
                reviewsLocalization.isOriginReviewsEnabled()
            }
        )
    }
}
