package app.base6

import androidx.lifecycle.viewModelScope
import app.review.params.ProductIdParams
import app.reviews.ReviewMapper
import app.reviews.ReviewUiMapper
import app.reviews.resources.ReviewsFeatureModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import reviews.data.ReviewsByMarketFetcherContract

/**
 * View model of the reviews details sheet (the lost one its Koin definition builds from the mapper,
 * the product id and the average-rates fetcher; that definition names the fetcher SendCollector,
 * as the filters one names its loader Delivery). Loads each aspect's average rate for
 * navParam.productId; retry() loads again after a failure.
 */
class ReviewsDetailsViewModel(
    private val mapper: ReviewMapper,
    private val navParam: ProductIdParams,
    private val getAverageRates: ReviewsByMarketFetcherContract,
) : BaseViewModelHost() {

    /**
     * Starts as loading, so the sheet shows progress until the first fetch succeeds or fails.
     */
    private val detailsState = MutableStateFlow<EmptyBase>(ReviewsDetailsLoading)

    init {
        load()
    }

    override fun getState(): MutableStateFlow<EmptyBase> = detailsState

    override fun retry() {
        detailsState.value = ReviewsDetailsLoading
        load()
    }

    private fun load() {
        viewModelScope.launch {
            try {
                val averageRates = getAverageRates.fetch(navParam.productId).getOrThrow()
                detailsState.value = (mapper as ReviewUiMapper).mapAverageRates(averageRates)
            } catch (cause: Throwable) {
                detailsState.value = ReviewsDetailsError
                ReviewsFeatureModule.reviews.error(
                    message = "Error while fetching reviews details",
                    throwable = cause,
                )
            }
        }
    }
}
