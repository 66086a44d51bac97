package app.pricefilter

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.util.transformLiveData
import app.common.hideBottomSheet
import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink as AddressSearchContract // the lost app.contract.AddressSearchContract: the analytics sink that AppUtils' filter tracking extends
import app.facet.FacetStats as FacetRange
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.facet.FilterScaleFacet
import app.filter2.FilterGateway
import app.filters.ui.FilterStateModel
import app.search8.SearchParams
import app.util3.AppUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import kotlinx.coroutines.launch

class PriceRangeViewModel(
    override val filter: FilterFacet,
    override val alreadySelectedFilters: Set<FilterFacetSelected>,
    private val searchQuery: String,
    private val label: String?,
    val res: Resources,
    internal val useCase: FilterGateway,
    override val analytics: AnalyticsRouter
) : BaseViewModel(), FilterGateway, AddressSearchContract {

    override val priceRangeState: MutableLiveData<Pair<String, String?>> = MutableLiveData()

    val filterItems: MutableLiveData<SingleUseEvent<List<FilterFacetSelected>>> = MutableLiveData()

    override val events: MutableLiveData<SingleUseEvent<Unit>> = MutableLiveData()

    /** The sheet's selected price filter (one with stats), or null (loadPriceData's selectedFilters.priceFilter()). */
    internal fun priceFilter(): FilterFacetSelected? =
        alreadySelectedFilters.firstOrNull { it.facet.isPriceChoice && it.stats != null }

    /**
     * Lazy so they are built once, on first use. Their readers (fetchOriginalPriceRange,
     * loadPriceData, initialPriceLoad) take minLimit as the price requests' search and maxLimit as the price stats;
     * the file's own bodies (the selected filters' lowest and highest price) are of another form
     * and stand in LostPriceRangeViewModel.kt.
     */
    // Guess: the search of this query with the sheet's selection (the price one is left out where the
    // search repository builds its filters).
    internal val minLimit = lazy {
        SearchParams(search = searchQuery, userFilters = alreadySelectedFilters)
    }
    // Guess: a selected price filter's stats, else the price facet's own (the facets answer's).
    internal val maxLimit = lazy {
        priceFilter()?.stats ?: requireNotNull(filter.stats)
    }
    /**
     * Must be set before requestRange, onMinPriceChanged, onMaxPriceChanged or initPriceFilter
     * run, or reading it throws UninitializedPropertyAccessException; applyState checks it first.
     */
    lateinit var originalPriceRange: IntRange
    /** The price scales of the search (sendRequest's chartScaleLines), the chart's bars. */
    lateinit var searchFilters: List<FilterScaleFacet>
    var currentRange: IntRange? = null

    override val messages: MutableLiveData<SingleUseEvent<String?>> = MutableLiveData()

    internal val errorHandler = ErrorHandler(this)

    // Guess: no file shows a view event for the price sheet; it sends none (its taps are tracked
    // through AppUtils).
    override fun getScreenEvent(): ScreenViewEvent? = null

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    override fun getLoadingState(): MutableLiveData<Boolean> = isLoading

    override val resetState: MutableLiveData<Unit> = MutableLiveData()

    override val derivedState: MutableLiveData<FilterStateModel> = MutableLiveData()

    internal val store = MutableLiveData<FilterEditPriceState>()
    override fun getStore(): LiveData<FilterEditPriceState> = store

    override val chartState: MutableLiveData<PriceChartUiState?> = MutableLiveData()

    /**
     * Shows "min - max" when a maximum exists, else the minimum alone; for example ("100", "500")
     * gives "100 - 500".
     */
    override val priceRangeLabel: LiveData<String> = transformLiveData(priceRangeState) { (min, max) ->
        max?.let { "$min - $it" } ?: min
    }

    init {
        viewModelScope.launch {
            // The original price range and the price scales (sendRequest), then the fields and chart; the
            // first commit's init sent only that request (LostPriceRangeViewModel.kt).
            fetchOriginalPriceRange()
        }
    }

    override suspend fun applyFilter(searchParams: SearchParams): Any? = useCase.applyFilter(searchParams)

    override suspend fun sendRequest(searchParams: SearchParams): Any? = useCase.sendRequest(searchParams)

    override suspend fun loadResults(searchParams: SearchParams, priceRange: IntRange, minPrice: Int, maxPrice: Int, filters: List<FilterScaleFacet>): Any? = useCase.loadResults(searchParams, priceRange, minPrice, maxPrice, filters)

    override suspend fun setPriceRange(searchParams: SearchParams, lowerPriceVolatile: Float, upperPriceVolatile: Float, pricePin: Float?, priceRange: IntRange): Any? = useCase.setPriceRange(searchParams, lowerPriceVolatile, upperPriceVolatile, pricePin, priceRange)

    override fun requestRange(minPrice: Int, maxPrice: Int) {
        // This request and applyState's are launched with the error handler; failures in the other launches
        // fall to the scope's default handling.
        viewModelScope.launch(errorHandler) {
            // The gateway's answer is the chart for the requested range.
            chartState.value = loadResults(
                SearchParams(
                    search = searchQuery,
                    lowerPriceVolatile = minPrice.toFloat(),
                    upperPriceVolatile = maxPrice.toFloat()
                ),
                originalPriceRange,
                minPrice,
                maxPrice,
                searchFilters
            ) as PriceChartUiState?
        }
    }

    override fun applyState(state: FilterStateModel) {
        // Nothing to apply until the original price range is known.
        if (::originalPriceRange.isInitialized) {
            viewModelScope.launch(errorHandler) {
                // The price facet for the sheet's new state, then the fields and the chart (InitialPriceLoad, the
                // gateway's applyFilter caller); the file's call, whose answer nothing read, is in LostPriceRangeViewModel.kt.
                initialPriceLoad(state)
            }
        }
    }

    override fun updateRange(newMinPrice: Int, newMaxPrice: Int) {
        // trackFilterSelection(context, facet): AppUtils' trackSelectFilter on this sink.
        with(AppUtils) { this@PriceRangeViewModel.trackSelectFilter(filter.facet) }
        // The chosen range goes to the sheet (filterItems), as UpdateSelectedRange sets it out.
        updateSelectedRange(newMinPrice, newMaxPrice)

        viewModelScope.launch {
            // The gateway's answer is the price range state (ShowPrice) for the new selection.
            (setPriceRange(
                SearchParams(
                    search = searchQuery,
                    lowerPriceVolatile = newMinPrice.toFloat(),
                    upperPriceVolatile = newMaxPrice.toFloat()
                ),
                lowerPriceVolatile = newMinPrice.toFloat(),
                upperPriceVolatile = newMaxPrice.toFloat(),
                pricePin = null,
                priceRange = originalPriceRange
            ) as? FilterEditPriceState)?.let { store.value = it }
        }
    }

    // An input outside the original range, or below the current minimum, falls back to the original maximum.
    override fun onMaxPriceChanged(max: String, immediate: Boolean) {
        // Non-numeric or empty input is ignored, as is any input before currentRange is known.
        val inputMaxPrice = max.toIntOrNull() ?: return

        val minVolatile = currentRange?.first ?: return
        val newMaxPrice = originalPriceRange.let { range ->
            val minPrice = range.first
            val maxPrice = range.last

            // For example, with original range 50..900 and current minimum 100, an input of 1000
            // or 80 becomes 900 while 400 stays 400.
            if (inputMaxPrice >= minVolatile && inputMaxPrice >= minPrice && inputMaxPrice <= maxPrice) {
                inputMaxPrice
            } else {
                maxPrice
            }
        }

        // The check compares the raw input, not the clamped value, so an input of 1000 over a
        // current maximum of 900 still sends an update with 900.
        if (currentRange?.last != inputMaxPrice) {
            updateRange(minVolatile, newMaxPrice)
        }

        // Immediate input closes the sheet and emits a single event so the screen can react just
        // once.
        if (immediate) {
            hideBottomSheet()

            events.value = SingleUseEvent(Unit)
        }
    }

    // An input outside the original range, or above the current maximum, falls back to the original minimum.
    override fun onMinPriceChanged(min: String, immediate: Boolean) {
        // Unlike the max handler, currentRange is checked before parsing, though either null case
        // returns without change.
        val maxVolatile = currentRange?.last ?: return
        val inputMinPrice = min.toIntOrNull() ?: return

        val newMinPrice = originalPriceRange.let { range ->
            val minPrice = range.first
            val maxPrice = range.last

            // For example, with original range 50..900 and current maximum 500, an input of 600 or
            // 20 becomes 50 while 200 stays 200.
            if (inputMinPrice <= maxVolatile &&
                inputMinPrice <= maxPrice &&
                inputMinPrice >= minPrice
            ) {
                inputMinPrice
            } else {
                minPrice
            }
        }

        // As with the maximum, the raw input is compared, so an out-of-range entry still triggers
        // an update with the original minimum.
        if (currentRange?.first != inputMinPrice) {
            updateRange(newMinPrice, maxVolatile)
        }

        if (immediate) {
            hideBottomSheet()

            events.value = SingleUseEvent(Unit)
        }
    }

    /**
     * Resets currentRange to the original range and posts a single selection with -1 markers in
     * the last two range fields.
     */
    fun initPriceFilter() {
        with(AppUtils) { this@PriceRangeViewModel.trackClearFilter(false) }
        originalPriceRange.let {
            currentRange = it
            filterItems.value = SingleUseEvent(
                listOf(
                    FilterFacetSelected(
                        filter.facet,
                        FacetRange(it.first.toFloat(), it.last.toFloat(), -1.0f, -1.0f),
                        false,
                        emptySet()
                    )
                )
            )
        }
    }
}
