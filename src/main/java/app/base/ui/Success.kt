/*
 * Loaded filter screen state holding the filter items, the initially selected filter and a
 * selection callback.
 */
package app.base.ui

import kotlinx.collections.immutable.ImmutableList
import app.review5.RatingRange
import app.review5.ReviewsDistributionRange

data class Success(
    val items: ImmutableList<ReviewsFilterItemUI>,
    val defaultSelectedFilter: RatingRange,
    val onFilterSelected: (ReviewsDistributionRange) -> Unit
) : BaseScreen()
