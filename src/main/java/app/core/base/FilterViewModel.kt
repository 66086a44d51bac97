package app.core.base

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.filters.ui.FilterInfo
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.FilterStateModel
import app.filters.ui.SearchUiIntent2
import app.livedata.ext.DefaultLiveData2
import app.search2.SearchDataSource
import app.ui.dispatch.ActionDispatcher
import app.pricefilter.ErrorHandler
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.resources10.StringResourceIds
import kotlinx.coroutines.Job
import app.facet.FacetItem
import app.facet.ReviewStatus
import app.pricefilter.FilterEditPriceParam
import app.serialization.LiveDataUtils
import filter.navigation.EditMultiChoice
import filter.navigation.EditPriceChoice
import filter.navigation.EditSingleChoice
import kotlinx.coroutines.launch

/**
 * Screen model for the filter list; the search data source is delegated to the use case, so calls
 * not overridden here go to it.
 */
class FilterViewModel(res: Resources, val query: String, val region: String, val filterInfo: FilterInfo, val useCase: SearchDataSource, val filterSelectedByUser: Set<FilterFacetSelected>) : SavedStateBase(), SearchDataSource by useCase {
    /**
     * Stays unset until the first load finishes; reading it earlier throws.
     */
    lateinit var availableFilters: List<FilterFacet>
    val eventHandler: ErrorHandler = ErrorHandler(this)

    val uiState: MutableLiveData<Any> = MutableLiveData<Any>()
    // The list's states are set on uiState (LoadFiltersContinuation); the store the fragment reads is that holder.
    val filtersState: LiveData<Any> = uiState
    val loadingState: MutableLiveData<Any> = MutableLiveData<Any>()
    private val searchState: MutableLiveData<Any> = MutableLiveData<Any>()
    val resultsState: MutableLiveData<Any> = MutableLiveData<Any>()
    val eventState: MutableLiveData<Any> = MutableLiveData<Any>()

    // The base's live data as FilterListFragment observes them: the list state (LoadingValue, then
    // ShowList) is the store, the selected-facet events, the failed-load effects (ErrorHandler
    // kind 2) and the loading flag.
    override fun getStore(): LiveData<Any> = filtersState
    override fun getEvents(): MutableLiveData<Any> = eventState
    override fun getEffects(): MutableLiveData<Any> = resultsState
    override fun getState(): MutableLiveData<Any> = loadingState

    /**
     * Starts as the "all_filters" pill with the localized title and action, with the flag set to
     * false until a load updates it.
     */
    val pillFilterUiState: DefaultLiveData2<FilterMetadataUiState> = DefaultLiveData2<FilterMetadataUiState>(FilterMetadataUiState("all_filters", res.getString(StringResourceIds.shop_search_filter_title), res.getString(StringResourceIds.shop_search_filter_action), false, ActionDispatcher(20, this) as () -> Unit), false)

    // The base hands any filter state here (FilterListFragment passes its filters view model's).
    override fun handleIntent(state: FilterStateModel): Unit {
        if (state is SearchUiIntent2.Open) {
            // Only the open intent triggers a reload; other intents are ignored.
            refreshFilters()
        }
    }

    override fun onResume(owner: LifecycleOwner): Unit {
        // Filters reload on every resume as well as on open, so each return to the screen fetches
        // again.
        refreshFilters()
    }

    fun refreshFilters(): Job {
        // Failures in the load are routed to the error handler rather than crashing the scope.
        return viewModelScope.launch(eventHandler) {
            LoadFiltersContinuation.loadFilters(this@FilterViewModel)
        }
    }

    // The facet editors the list opens; FilterListFragment observes them (observeNavigationWithDefaults).
    val navigationEvents: MutableLiveData<Any?> = MutableLiveData()

    /**
     * A row's click (OfferItemMapper): opens the facet's editor by its choice type, as the built
     * ChoiceTypeMapping switch orders them (multi choice, single choice, price).
     */
    fun onFacetSelected(item: FacetItem) {
        val facet = item as FilterFacet
        val request: Any = when (facet.facet.choice) {
            ReviewStatus.MULTI_CHOICE -> EditMultiChoice(facet, true)
            ReviewStatus.SINGLE_CHOICE -> EditSingleChoice(facet, true)
            ReviewStatus.PRICE -> EditPriceChoice(FilterEditPriceParam(query, facet), true)
        }
        LiveDataUtils.setEvent(navigationEvents, request)
    }

    // items: the pill's state, which FilterListFragment observes under this name.
    val items: LiveData<FilterMetadataUiState>
        get() = pillFilterUiState

}
