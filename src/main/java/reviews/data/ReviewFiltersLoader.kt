/*
 * Loads a product's rating distributions for the filter UI in the current market's language. When
 * origin reviews are enabled, no translation language is sent. A catch-all 1–5 entry is then added
 * to the repository's list.
 */
package reviews.data

import app.continuation2.MarketRepository
import app.data.storage.FeatureToggle
import app.pricing.ReviewsRepositoryContract
import app.review5.ReviewsDistribution
import app.review5.ReviewsDistributionRange
import app.review5.RatingRange
import home.ui.content.AnalyticsMappers

class ReviewFiltersLoader(
    private val repository: ReviewsRepositoryContract,
    private val reviewsLocalization: FeatureToggle,
    private val marketRepository: MarketRepository
) : ReviewFiltersLoaderContract {

    override suspend fun load(productId: String) =
        AnalyticsMappers.toLanguageCode(marketRepository.getCurrentMarket().locale).let { marketLanguage ->
        repository.getDistributions(
            productId = productId,
            translationLanguage = marketLanguage.takeUnless {
                // An enabled origin-reviews toggle makes takeUnless yield null, so the
                // distributions are requested untranslated.
                reviewsLocalization.isOriginReviewsEnabled()
            }
        ).map { ratings ->
            ratings.toMutableList().apply {
                // The catch-all entry is appended after the repository's entries, so it is always
                // last, spans rates 1f to 5f and has value 100.
                add(ReviewsDistribution(
                    range = ReviewsDistributionRange(RatingRange.RANGE_ALL, 1f, 5f),
                    value = 100
                ))
            }
        }
    }

}
