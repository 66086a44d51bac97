/*
 * Builds the review sort sheet state once, at construction, and hands the user's choice back to
 * the caller. The four options take their labels from the mapper's resources. The sheet's default
 * comes from the navigation parameters. Picking an option goes through the private callback into
 * setResult on the shared live data.
 */
package app.reviews.sort

import androidx.lifecycle.MutableLiveData
import app.resources10.StringResourceIds
import app.review.params.SelectionParams
import app.review5.ReviewsSort
import app.reviews.ReviewMapper
import app.reviews.ReviewUiMapper
import app.navigation.NavigationViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class ReviewsSortViewModel(
    mapper: ReviewMapper,
    navParam: SelectionParams
) : BaseSortViewModel(), NavigationViewModel {

    /**
     * Receives the chosen sort through setResult and starts with no value.
     */
    val liveData = MutableLiveData<Any?>()

    /**
     * The mapper is cast to ReviewUiMapper for each label, so passing any other ReviewMapper makes
     * construction throw ClassCastException.
     */
    val sortUiState = MutableStateFlow(
        ReviewsSortUI(
                options = listOf(
                    ReviewsSortOptionItemUI(
                        value = ReviewsSort.RELEVANCE,
                        label = (mapper as ReviewUiMapper).resources.getString(StringResourceIds.reviews_sort_relevance)
                    ),
                    ReviewsSortOptionItemUI(
                        value = ReviewsSort.MOST_RECENT,
                        label = (mapper as ReviewUiMapper).resources.getString(StringResourceIds.reviews_sort_recent)
                    ),
                    ReviewsSortOptionItemUI(
                        value = ReviewsSort.RATE_DESCENDING,
                        label = (mapper as ReviewUiMapper).resources.getString(StringResourceIds.reviews_sort_rate_descending)
                    ),
                    ReviewsSortOptionItemUI(
                        value = ReviewsSort.RATE_ASCENDING,
                        label = (mapper as ReviewUiMapper).resources.getString(StringResourceIds.reviews_sort_rate_ascending)
                    )
                ).toImmutableList(),
                defaultValue = navParam.selectedValue,
                onSortSelected = { onSortSelected(it) }
            )
    )

    /** The sort sheet state that the screen collects. */
    override fun createRouter(): MutableStateFlow<ReviewsSortUI> = sortUiState

    // Hands the chosen sort back to the caller.
    private fun onSortSelected(sort: ReviewsSort) {
        setResult(liveData, sort)
    }
}
