package app.base6

import kotlinx.collections.immutable.ImmutableList

/**
 * Loaded reviews details state: one row per rated aspect (ReviewUiMapper.mapAverageRates).
 */
data class ReviewsDetailsSuccess(
    val items: ImmutableList<ReviewsDetailsItemUI>,
) : EmptyBase()
