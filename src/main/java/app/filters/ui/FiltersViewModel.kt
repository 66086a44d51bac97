package app.filters.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.analytics.screen.FilterScreenParams
import app.concurrency.StateHolder
import app.media3.VelveRixDialogCompanion
import app.facet.FilterFacetSelected
import app.facet.ReviewStatus
import app.facet.mergeWith
import app.filters.PaymentGateway
import app.nav.binding.navigationOf
import app.nav.context.NavigationRequest as Destination // Guess: the lost app.navigation.Destination; every value posted is a filter.navigation request (NavigationRequest)
import app.pricefilter.ErrorHandler
import app.pricefilter.FilterEditPriceParam as PriceEditParam // the price screen reads its "PARAMS" as FilterEditPriceParam (PriceParamsProvider)
import app.search.filter.EmptyState
import app.filters.ui.LoadedState as FiltersLoading // the state shown while the filters load (ViewModelAction 0 sets it before a reload)
import app.search.filter.SelectionsSuccess
import app.serialization.postEmpty
import app.serialization.postNavigation
import app.util.ext.setLiveDataValue
import com.jalnerio.foundation.analytics.AnalyticsRouter
import filter.navigation.List as ListDestination // the package's navigation requests under their file names
import filter.navigation.EditMultiChoice as MultiChoiceDestination
import filter.navigation.EditPriceChoice as PriceChoiceDestination
import filter.navigation.EditSingleChoice as SingleChoiceDestination
import kotlinx.coroutines.launch
import search3.SearchParams

/**
 * Screen model for the filter list; the PaymentGateway calls not overridden here go straight to
 * useCases.
 */
class FiltersViewModel(
    private val resources: Resources,
    internal val params: SearchParams,
    internal val useCases: PaymentGateway,
    override val analytics: AnalyticsRouter,
) : FilterBaseViewModel(), PaymentGateway by useCases {

    val pageState = FilterScreenParams.FILTER
    override fun getScreenEvent(): ScreenViewEvent? = pageState
    // The navigation that FilterActivity's navigateTo binds (PresenterSupport follows navigationOf the view model).
    @Suppress("UNCHECKED_CAST")
    val navigationState = navigationOf(this) as MutableLiveData<Destination>
    // The navigation events the screen observes (PresenterCallbacks; FilterActivity and
    // BeanBinding.observeNavigation read them): the filter.navigation requests posted here.
    override fun getNavigationEvents(): LiveData<Destination> = navigationState
    // The screen's state (loading, content, error) that FilterActivity observes as the owner's store.
    private val store = MutableLiveData<UiState>()
    override fun getStore(): LiveData<UiState> = store
    internal val contentState = MutableLiveData<FilterButtonUiState?>()
    // The base's members in the form it declares them (functions).
    override fun getFilterUiStateLiveData(): MutableLiveData<FilterButtonUiState?> = contentState
    /**
     * The sheet's toolbar metadata: FilterListFragment's pill writes it
     * (ScreenComposables.updateFilterMetadata) and FilterActivity observes it.
     */
    private val filterMetadata = MutableLiveData<FilterMetadataUiState?>()
    override fun getFilterMetadataLiveData(): MutableLiveData<FilterMetadataUiState?> = filterMetadata
    // The filter states posted after each update (EmptyState when the count is idle; see
    // UpdateFiltersContinuation), which FilterListFragment hands on to the list's view model.
    val resultsState = MutableLiveData<FilterStateModel>()
    override fun getFilterState(): MutableLiveData<FilterStateModel> = resultsState
    val screenEvents: LiveData<UiState> = MutableLiveData()
    internal var uiState: FilterButtonUiState? = null
    override fun getSearchText(): String = params.landingId
    /**
     * numberOfResult starts at -1, so no result count has arrived yet; lastUpdatedFilters starts
     * empty so a reset before any edit re-applies nothing.
     */
    internal val filterSelection = FilterInfo().apply {
        numberOfResult = -1
        lastUpdatedFilters = emptyList()
    }
    override fun getFilterInfo(): FilterInfo = filterSelection
    /**
     * A linked set keeps the order in which facets were selected and drops duplicates.
     */
    private val selectedFilters: MutableSet<FilterFacetSelected> = linkedSetOf()
    override fun getSelectedFilters(): MutableSet<FilterFacetSelected> = selectedFilters
    /**
     * Serialises filter requests so two updates cannot run updateFilters at the same time.
     */
    private val requestMutex = StateHolder()
    internal var onClear: () -> Unit = {}
    private val exceptionHandler = ErrorHandler(this)

    /**
     * The first load starts as soon as the model is built; failures go to exceptionHandler.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            fetchFilterResults()
        }
    }

    /**
     * Shows loading, fetches selections for the landing, applies them, then opens the screen for
     * the tapped facet, or the list when none was tapped.
     */
    suspend fun fetchFilterResults() {
        // The screen's state is its store (getStore), which FilterActivity observes.
        setLiveDataValue(store, FiltersLoading.INSTANCE)
        val filterQuery = params
        when (val result = useCases.queryRefunds(filterQuery.query, filterQuery.landingId, filterQuery.selectedFilters)) {
            is SelectionsSuccess -> {
                // Selections are applied before navigating, so the target screen opens on the
                // current filters.
                runFilterRequest(result.selections)
                val destination = when (val facet = filterQuery.clickedFacet) {
                    null -> ListDestination(filterQuery.query)
                    // Facet holds its ReviewStatus as choice.
                    else -> when (facet.facet.choice) {
                        ReviewStatus.MULTI_CHOICE -> MultiChoiceDestination(facet, false)
                        ReviewStatus.SINGLE_CHOICE -> SingleChoiceDestination(facet, false)
                        ReviewStatus.PRICE -> PriceChoiceDestination(
                            PriceEditParam(
                                filterQuery.query,
                                facet
                            ),
                            false
                        )
                    }
                }
                postNavigation(navigationState, destination)
            }
            is EmptyState -> navigationState.postEmpty()
        }
    }

    /**
     * Shows the network error state whose retry re-applies the last edited filters.
     */
    override fun resetFilters() {
        setLiveDataValue(store, FilterErrorUiState(VelveRixDialogCompanion.networkUnavailableState(resources) {
            setFilterList(filterSelection.lastUpdatedFilters)
        }))
    }

    override fun setSelectedFilters(defaultFilters: Set<FilterFacetSelected>) {
        viewModelScope.launch(exceptionHandler) {
            runFilterRequest(defaultFilters)
        }
    }

    override fun clearSearch() {
        // Copied to a list before launching, so later changes to selectedFilters do not reach this
        // request.
        val filters = selectedFilters.toList()
        // No exceptionHandler here, unlike the other launches.
        viewModelScope.launch {
            // applyFilters: the apply step (ApplyFilterContinuation, the "see results" response;
            // a swiped-away sheet applies it as dismissed).
            ApplyFilterContinuation(this@FiltersViewModel, false, filters)
        }
    }

    override fun setFilterList(updatedFilters: List<FilterFacetSelected>) {
        // Stores copies so later changes to the caller's facets do not alter the saved list.
        filterSelection.lastUpdatedFilters = updatedFilters.map(FilterFacetSelected::copy)
        // Merges onto copies of the current selection; selectedFilters itself is left as is.
        val filters = selectedFilters.map(FilterFacetSelected::copy)
            .toMutableList()
            .apply { mergeWith(updatedFilters) }
        viewModelScope.launch(exceptionHandler) {
            runFilterRequest(filters.toSet())
        }
    }

    override fun setLoading(loading: Boolean) {
        // Keeps the other fields of the current state; with no state yet, builds a fresh one.
        contentState.value = contentState.value?.copy(isLoading = loading) ?: FilterButtonUiState(isLoading = loading)
    }

    // The selection continuations (UpdateSelectionContinuation, SelectedItemsContinuation) run it too.
    internal suspend fun runFilterRequest(filters: Set<FilterFacetSelected>) {
        requestMutex.awaitAndSet {
            // updateFilters: UpdateFiltersContinuation (result count and filter button state).
            UpdateFiltersContinuation(this@FiltersViewModel, filters)
        }
    }

}
