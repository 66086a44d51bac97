/*
 * Loads the rating distribution for navParam.productId when the view model is created, maps it
 * into a screen state and publishes it on a StateFlow that starts as loading. A failed load
 * switches to the error state and logs the cause. clearState returns to loading and runs the same
 * load again. Filter taps come back through the callback given to the mapper and go out as
 * LiveData events.
 */
package app.base.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.review5.ReviewsDistributionRange
import app.review.params.ProductSelectionParams
import app.reviews.ReviewMapper
import app.reviews.resources.ReviewsFeatureModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import reviews.data.ReviewFiltersLoader

class ReviewsFiltersViewModel(
    private val mapper: ReviewMapper,
    private val navParam: ProductSelectionParams,
    private val getProductReviewsFilters: ReviewFiltersLoader,
) : BaseScreenViewModel() {

    /**
     * Starts as loading so observers show it until the first load finishes.
     */
    private val filtersState = MutableStateFlow<BaseScreen>(FiltersLoadingState)
    private val liveData = MutableLiveData<ReviewsDistributionRange>()

    init {
        viewModelScope.launch {
            try {
                val distribution = getProductReviewsFilters.load(navParam.productId)

                val newScreenState = mapper.mapDistribution(
                    reviewsDistribution = distribution,
                    initialRating = navParam.selectedValue,
                    onFilterChangeAdapter = ::onFilterSelected
                )

                filtersState.value = newScreenState
            } catch (cause: Throwable) {
                filtersState.value = FiltersErrorState
                ReviewsFeatureModule.reviews.error(
                    message = "Error while fetching filters",
                    throwable = cause,
                )
            }
        }
    }

    fun getEvents(): MutableLiveData<ReviewsDistributionRange> = liveData
    override fun getRouteSource(): MutableStateFlow<BaseScreen> = filtersState

    override fun clearState() {
        // Reset first so the screen shows loading while the repeated load runs.
        filtersState.value = FiltersLoadingState

        viewModelScope.launch {
            try {
                val distribution = getProductReviewsFilters.load(navParam.productId)

                val newScreenState = mapper.mapDistribution(
                    reviewsDistribution = distribution,
                    initialRating = navParam.selectedValue,
                    onFilterChangeAdapter = ::onFilterSelected
                )

                filtersState.value = newScreenState
            } catch (cause: Throwable) {
                filtersState.value = FiltersErrorState
                ReviewsFeatureModule.reviews.error(
                    message = "Error while fetching filters",
                    throwable = cause,
                )
            }
        }
    }

    // Publishes the filter picked by the user.
    fun onFilterSelected(range: ReviewsDistributionRange) {
        // LiveData.value must be set on the main thread, and active observers then receive this
        // range.
        liveData.value = range
    }
}
