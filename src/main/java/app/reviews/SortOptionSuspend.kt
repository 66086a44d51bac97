/*
 * Lets the user pick a review sort order. It opens the sort modal with the current sort, waits for
 * the result through the events LiveData, and acts only on a Success holding a ReviewsSort. The
 * choice is sent as a screen-view analytics event with a tap name and a sort label. It is then
 * stored in sortOptionState before the list refresh, so the refresh sees the new sort.
 */
package app.reviews

import app.analytics.screen2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.coroutines3.Success as SuccessResult
import app.params.AnalyticsParameter
import app.review5.ReviewsSort
import app.reviews.legal.ReviewsSortModal
import app.serialization.LiveDataUtils

class SortOptionSuspend(private val viewModel: ProductReviewsViewModel) {
    suspend operator fun invoke() {
        val currentSort = viewModel.sortOptionState.value
        val result = LiveDataUtils.loadData(viewModel.eventsLiveData, ReviewsSortModal(currentSort))
        if (result !is SuccessResult<*>) return
        // A Success whose data is not a ReviewsSort also ends the call without changes.
        val newSort = result.data as? ReviewsSort ?: return

        // Analytics: sort option tap
        val sortLabel = when (newSort) {
            ReviewsSort.MOST_RECENT -> "recent_reviews"
            ReviewsSort.RELEVANCE -> "relevance"
            ReviewsSort.RATE_DESCENDING -> "rate_descending"
            ReviewsSort.RATE_ASCENDING -> "rate_ascending"
        }
        ComponentHelpers.sendAnalytics(viewModel, ScreenViewEvent(listOf(
            AnalyticsParameter(key = AnalyticsProperty.SCREEN_CATEGORY, value = viewModel.screenInfo.screenCategory.value),
            AnalyticsParameter(key = AnalyticsProperty.SCREEN_NAME, value = viewModel.screenInfo.screenName.value),
            AnalyticsParameter(key = AnalyticsProperty.TAP_NAME, value = UiActionEvent.REVIEW_STAR_SORT.value),
            AnalyticsParameter(key = AnalyticsProperty.ENABLE_OPTION_VALUE, value = sortLabel),
        )))

        // Stores the sort, replacing any sort already set.
        viewModel.sortOptionState.value = newSort
        // The refresh runs with the stored sort.
        viewModel.refreshSelectedReview()
    }
}
