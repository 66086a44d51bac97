package app.reviews

import app.base.ui.BaseScreen
import app.review5.RatingRange
import app.review5.ReviewsDistribution
import app.review5.ReviewsDistributionRange

/**
 * Maps the reviews data of the repository to what the reviews screens display; [ReviewUiMapper]
 * is the implementation.
 */
interface ReviewMapper {

    /**
     * The rating filters screen state for the loaded [reviewsDistribution] (a failed load throws),
     * with [initialRating] selected; [onFilterChangeAdapter] receives the range the user picks.
     */
    fun mapDistribution(
        reviewsDistribution: Result<List<ReviewsDistribution>>,
        initialRating: RatingRange,
        onFilterChangeAdapter: (ReviewsDistributionRange) -> Unit,
    ): BaseScreen
}
