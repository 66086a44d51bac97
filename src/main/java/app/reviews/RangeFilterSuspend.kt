/*
 * Lets the user pick a star-rating range. It opens the filter modal with the current range, or
 * RANGE_ALL when none is set, and waits for the result through the view model's events LiveData.
 * Only a Success carrying a RangeFilter goes on, and anything else ends the call with no change. A
 * chosen filter is reported to analytics and stored in rangeFilterState, and then the review list
 * is refreshed.
 */
package app.reviews

import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.analytics.screen.SearchScreenParams
import app.animation.shape.ComponentHelpers
import app.coroutines3.Success as SuccessResult
import app.params.AnalyticsParameter
import app.review5.RangeFilter
import app.review5.RatingRange
import app.reviews.legal.ReviewsFilterModal
import app.serialization.LiveDataUtils

class RangeFilterSuspend(private val viewModel: ProductReviewsViewModel) {
    suspend operator fun invoke() {
        val currentFilter = viewModel.rangeFilterState.value
        val currentRange = currentFilter?.option ?: RatingRange.RANGE_ALL
        val result = LiveDataUtils.loadData(viewModel.eventsLiveData, ReviewsFilterModal(currentRange, viewModel.params.productId))
        // A non-Success result returns here, before any analytics or state change.
        if (result !is SuccessResult<*>) return
        val filter = result.data as? RangeFilter ?: return

        // Analytics: star filter tap
        val rangeLabel = when (filter.option) {
            RatingRange.RANGE_1_2 -> "between_1_and_2"
            RatingRange.RANGE_2_3 -> "between_2_and_3"
            RatingRange.RANGE_3_4 -> "between_3_and_4"
            RatingRange.RANGE_4_5 -> "between_4_and_5"
            RatingRange.RANGE_ALL -> "all"
        }
        ComponentHelpers.sendAnalytics(viewModel, SearchScreenParams(listOf(
            AnalyticsParameter(key = AnalyticsProperty.SCREEN_CATEGORY, value = viewModel.screenInfo.screenCategory.value),
            AnalyticsParameter(key = AnalyticsProperty.SCREEN_NAME, value = viewModel.screenInfo.screenName.value),
            AnalyticsParameter(key = AnalyticsProperty.TAP_NAME, value = UiActionEvent.REVIEW_STAR_FILTER.value),
            AnalyticsParameter(key = AnalyticsProperty.ENABLE_OPTION_VALUE, value = rangeLabel),
        )))

        // Store the chosen filter, replacing any filter already set.
        viewModel.rangeFilterState.value = filter
        // Refresh rebuilds the list with the stored filter.
        viewModel.refreshSelectedReview()
    }
}
