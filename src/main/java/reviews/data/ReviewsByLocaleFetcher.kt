/*
 * Fetches a product's reviews summary, asking for translation into the current market's language
 * unless the localization toggle is enabled.
 */
package reviews.data

import app.continuation2.MarketRepository
import app.data.storage.FeatureToggle
import app.pricing.ReviewsRepositoryContract
import home.ui.content.AnalyticsMappers

class ReviewsByLocaleFetcher(
    private val repository: ReviewsRepositoryContract,
    private val reviewsLocalization: FeatureToggle,
    private val marketRepository: MarketRepository
) : ReviewsByLocaleFetcherContract {
    override suspend fun fetchReviews(productId: String) =
        AnalyticsMappers.toLanguageCode(marketRepository.getCurrentMarket().locale).let { marketLanguage ->
            repository.getReviewsSummary(
                productId = productId,
                translationLanguage = marketLanguage.takeUnless {
                    // This checks the toggle's isEnabled property, while the other loaders here
                    // check isOriginReviewsEnabled; when it is true, translationLanguage is null.
                    reviewsLocalization.isEnabled
                }
            )
        }
}
