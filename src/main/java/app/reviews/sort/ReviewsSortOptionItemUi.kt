/*
 * Pairs one review sort value with the label shown for it.
 */
package app.reviews.sort

import app.review5.ReviewsSort

data class ReviewsSortOptionItemUI(
    val value: ReviewsSort,
    val label: String
)
