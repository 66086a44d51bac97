package app.base.ui

import app.device6.CarouselItems
import app.review5.RatingRange
import app.review5.ReviewsDistributionRange

/**
 * Loaded filters screen state. onFilterSelected receives each filter range the user picks.
 */
data class Success(
    val items: CarouselItems,
    val defaultSelectedFilter: RatingRange,
    val onFilterSelected: (ReviewsDistributionRange) -> Unit
) : BaseScreen()
