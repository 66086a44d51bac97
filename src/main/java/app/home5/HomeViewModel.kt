package app.home5

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.listing3.SearchHomeUseCase
import app.nav.DestinationSource
import app.nav.SearchCategoryRoute
import app.promo2.SearchProductCategory2
import app.params.AnalyticsParameter
import app.pricefilter.ErrorHandler
import app.util.ext.setLiveDataValue
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import params.Params
import screens.BaseDestinationViewModel as BaseViewModel

class HomeViewModel(
    destinationSource: DestinationSource,
    private val searchUseCase: SearchHomeUseCase,
    analytics: AnalyticsRouter,
    val resources: Resources,
) : BaseViewModel(destinationSource, analytics), SearchHomeUseCase {

    /**
     * Null means no search result has been published yet.
     */
    private val _results = MutableLiveData<Result<SearchResult>?>()

    /**
     * The LoadingState and NetworkError that the load and its error handler set (setLiveDataValue
     * finds this holder by its name, so it stays declared before _selectionState).
     */
    private val state = MutableLiveData<Any?>()

    /**
     * Holds the last estimate. While it is null or empty, the next start shows the loading state.
     */
    private val estimatedCount = MutableLiveData<List<Any>?>()

    private val _selectionState = MutableLiveData<SelectionState?>()

    // The home screen's view event, which the base's analytics sink sends (getScreenEvent).
    val filters = ScreenEventParams(
        params = arrayListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SHOP.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME.value),
        ),
    )

    override fun getScreenEvent(): ScreenViewEvent = filters

    val results: LiveData<Result<SearchResult>?>
        get() = _results

    val selectionState: MutableLiveData<SelectionState?>
        get() = _selectionState

    override suspend fun estimateResults(viewModel: HomeViewModel): List<Any>? =
        searchUseCase.estimateResults(viewModel)

    private val errorHandler = ErrorHandler(this)

    /**
     * A recent search row (ItemListLoader) was tapped: opens its category search.
     * Guess: as the category grid's tap (CategoryClickAction) does, without its position event.
     */
    fun onSelect(search: SearchProductCategory2) {
        navigate(SearchCategoryRoute(Params(search.landingId)))
    }

    /**
     * What the home tab shows: the loading and error states, and the estimate once it is stored.
     */
    fun homeState(): LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(state) { value = it }
        addSource(estimatedCount) { items -> if (items != null) value = items }
    }

    override fun onStart(owner: LifecycleOwner) {
        loadEstimate()
    }

    /**
     * Loads the estimate; onStart runs it, and so does the retry of the network error that the
     * error handler shows. Guess: the first commit's getCurrentHomeTab there (declared nowhere) is
     * this reload.
     */
    fun loadEstimate() {
        // Failures in this coroutine go to errorHandler. In that case LoadingState(false) is not
        // set here.
        viewModelScope.launch(errorHandler) {
            // Only show the loading state when nothing has been loaded yet
            val isEmpty = estimatedCount.value?.isEmpty() ?: true
            setLiveDataValue(this@HomeViewModel, this@HomeViewModel, LoadingState(isEmpty))
            // Suspends briefly so the loading state is posted before the estimate runs.
            delay(1L)
            estimatedCount.value = searchUseCase.estimateResults(this@HomeViewModel)
            // Clears loading only after the new estimate is stored.
            setLiveDataValue(this@HomeViewModel, this@HomeViewModel, LoadingState(false))
        }
    }
}
