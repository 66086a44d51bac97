package app.base.ui

import app.review5.ReviewsDistributionRange

/**
 * UI representation of a single reviews filter option.
 */
data class ReviewsFilterItemUI(
    val range: ReviewsDistributionRange,
    val label: String,
    val value: Int,
    val enabled: Boolean
)
