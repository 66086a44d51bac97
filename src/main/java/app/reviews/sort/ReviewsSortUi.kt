/*
 * Bundles the sort options, the preselected sort and the selection callback.
 */
package app.reviews.sort

import collections.CarouselItems
import app.review5.ReviewsSort

data class ReviewsSortUI(
    val options: CarouselItems,
    val defaultValue: ReviewsSort,
    val onSortSelected: (ReviewsSort) -> Unit
)
