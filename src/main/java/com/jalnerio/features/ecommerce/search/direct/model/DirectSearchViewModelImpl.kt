/*
 * Backs a product search screen that can be opened with a search term, a category or neither. Term
 * and filter changes are written into queryState. The pager flow turns each new query into a fresh
 * paging source and a new pager, whose pages are mapped to list items. The screen's UI state is
 * set only through setUiState, which applies changes one at a time in the order they were queued
 * and tracks one screen event per search. The delegated use case supplies the paging sources,
 * static items, suggestions, category names and the selected filters, and reports search states
 * back through onSearchStateChanged.
 */
package com.jalnerio.features.ecommerce.search.direct.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalnerio.design.system.widget.ContentBlock
import concurrency.EventChannel
import filterevents.FilterEvent
import filterevents.FilterEventsProvider
import filternavigation.FilterScreen
import filters.Filter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import event.SingleUseEvent as Resource
import localization.R
import app.logging.util.LogCategories as LogCategory
import app.logging.util.AppLogger as Logger
import messages.MessageModel
import navigation.ScreenData
import navigation.ScreenResult
import productnavigation.ProductScreen
import searchmodel.SearchProductModel
import searchnavigation.SearchEvents
import searchpaging.PagingDelegate
import searchpaging.SearchItemListener
import searchresources.R as SearchR
import searchroute.DirectSearchRoute.SearchParams
import searchstate.ClearFilterHandler
import searchstate.FilterClickHandler
import searchstate.ProductClickHandler
import searchstate.QueryState
import searchstate.SearchTracker
import searchstate.SuggestionClickHandler
import searchstate.UiStateUpdater
import searchstatus.SearchState
import searchui.DirectSearchUiState
import searchui.DisplayMode
import searchui.HeaderItem
import searchui.ProductItem
import searchui.SearchItem
import searchui.SearchSuggestion
import searchui.StaticItem
import searchui.TextItem
import searchusecase.DirectSearchUseCase
import toast.ToastNavProvider
import tracking.EmptySearchViewed
import tracking.FilterButtonClicked
import tracking.FiltersApplied
import tracking.ListViewClicked
import tracking.ProductClicked
import tracking.SearchPerformed
import tracking.SearchScreenViewed
import tracking.SearchSource
import tracking.SearchSourceEvent
import tracking.SmallCardViewClicked
import trackingmodel.ScreenSource
import trackingmodel.SearchOrigin

/**
 * Every DirectSearchUseCase member that is not overridden here is forwarded to useCase. The
 * search-state, filter, display-mode and product callbacks below are overrides the use case and
 * list items reach this class through.
 */
internal class DirectSearchViewModelImpl(
    private val params: SearchParams,
    private val resources: Resources,
    private val analytics: AnalyticsRouter,
    private val toastNavProvider: ToastNavProvider,
    private val useCase: DirectSearchUseCase
) : DirectSearchViewModel(),
    DirectSearchUseCase by useCase,
    SearchItemListener,
    SearchTracker,
    FilterEventsProvider {

    override fun getAnalytics(): AnalyticsRouter = analytics

    override fun getToastNavProvider(): ToastNavProvider = toastNavProvider

    // Term given by the params or resolved from the category, tracked as an indirect search
    private var savedTerm: String? = null

    // Whether the screen event of the current search has already been tracked
    private var eventSent = false

    /**
     * Starts with an empty term, the use case's current filters and no origin. Every later search
     * replaces or copies this value, and each new value restarts the pager flow below.
     */
    private val queryState =
        MutableStateFlow(
            QueryState(
                "",
                getSelectedFilters(),
                null
            )
        )

    private val pagingDelegate = PagingDelegate(resources, this)

    // Time at which the latest search request was started
    private var lastQueryTime: Long = -1L

    /**
     * Page size and prefetch distance are both 20 items.
     */
    private val pagingConfig = PagingConfig(20, 20)

    // Logs the errors of the coroutines launched with it
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable -> Logger.e(LogCategory.DEFAULT, throwable) }

    // Runs the UI state changes one after another
    private val uiStateEvents = EventChannel<Unit>()

    private val addToCartEvents = MutableLiveData<Resource<ScreenData>>()

    override fun getAddToCartEvents(): MutableLiveData<Resource<ScreenData>> = addToCartEvents

    private val retryEvents = MutableLiveData<Resource<Unit>>()

    override fun getRetryEvents(): MutableLiveData<Resource<Unit>> = retryEvents

    override fun getPendingJobs(): MutableMap<String, Job> = pendingJobs

    /**
     * Declared after getPendingJobs, which only reads it when called, so the declaration order
     * does not matter.
     */
    private val pendingJobs = mutableMapOf<String, Job>()

    private val searchTermInput = MutableLiveData<CharSequence>()

    override fun getSearchTermInput(): MutableLiveData<CharSequence> = searchTermInput

    // Observable pager of items to list, combining the data paging source with the current query
    private val pagedItems: LiveData<PagingData<SearchItem>> =
        queryState
            .flatMapLatest { query ->
                flow {
                    // Stamped each time a new query reaches the flow, before its paging source is
                    // built.
                    lastQueryTime = System.currentTimeMillis()
                    // The category id and the hasCategory flag are passed with every query, so a
                    // category screen keeps searching inside its category even with an empty term.
                    val pagingSource = createPagingSource(
                        query.term,
                        query.filters,
                        params.categoryId,
                        hasCategory()
                    )
                    // When no source is built nothing is emitted, so the downstream flatMapLatest
                    // keeps the previous pager and the list keeps its last results.
                    if (pagingSource != null) {
                        // Only term searches are tracked as SearchPerformed. Category searches use
                        // the INDIRECT origin and are not. A filter change copies the origin, so
                        // it tracks the current term again.
                        if (query.origin == SearchOrigin.DIRECT) {
                            trackClick(SearchPerformed(query.term))
                        }
                        emit(pagingSource)
                    }
                }
            }
            // A refresh invalidates the source and the pager asks for a new one: the current query's
            // source is built again, since an invalid source may not be handed back.
            .flatMapLatest { pagingSource ->
                Pager(pagingConfig) {
                    // Rebuilds from the query current at refresh time. If the use case returns
                    // null, the invalid source is handed back as a fallback.
                    if (pagingSource.invalid) {
                        createPagingSource(queryState.value.term, queryState.value.filters, params.categoryId, hasCategory()) ?: pagingSource
                    } else {
                        pagingSource
                    }
                }.flow
            }
            .map { pagingData ->
                pagingData.map { result ->
                    val item = pagingDelegate.apply(result)
                    (item as? ProductItem)?.let {
                        // The display mode follows each product item as it is mapped, so the item
                        // mapped last decides the mode; non-product items leave it unchanged.
                        displayMode.value = if (it.isListView) {
                            DisplayMode.LIST_VIEW
                        } else {
                            DisplayMode.SMALL_CARD
                        }
                    }
                    item
                }
            }
            .cachedIn(viewModelScope)
            .asLiveData()

    override fun getPagedItems(): LiveData<PagingData<SearchItem>> = pagedItems

    // Items listed before searching: the search history or the popular searches
    private val staticItems = liveData(exceptionHandler) {
        // emitSource keeps forwarding the use case's item lists, so a new history or popular list
        // replaces the shown items without restarting this block.
        emitSource(
            loadStaticItems().map { items ->
                items.map { item ->
                    when (item) {
                        is StaticItem.Header -> {
                            // A history header uses a plural title chosen by its item count and
                            // offers a filter action. A popular header uses a fixed title with no
                            // action. Both get a FilterClickHandler.
                            val title = if (item.isHistory) {
                                resources.getQuantityString(R.plurals.shop_search_history_header, item.count)
                            } else {
                                resources.getString(R.string.shop_search_popular_header)
                            }
                            val action = if (item.isHistory) {
                                resources.getString(R.string.shop_search_filter_action)
                            } else {
                                null
                            }
                            HeaderItem(title, action, FilterClickHandler(this@DirectSearchViewModelImpl))
                        }

                        is StaticItem.RecentSearch ->
                            TextItem(item.term, null, SuggestionClickHandler(this@DirectSearchViewModelImpl, item))

                        is StaticItem.PopularSearch ->
                            TextItem(
                                item.search.title,
                                item.search.subtitle,
                                ProductClickHandler(this@DirectSearchViewModelImpl, item)
                            )
                    }
                }
            }
        )
    }

    override fun getStaticItems() = staticItems

    // Observable UI state of the screen
    private val contentBlocks = MediatorLiveData<DirectSearchUiState>().apply {
        // Only a blank term without a category forces Idle here. Every other state comes from
        // setUiState calls driven by search-state changes.
        addSource(queryState.asLiveData()) { query ->
            if (query.term.isBlank() && !hasCategory()) {
                setUiState(DirectSearchUiState.Idle)
            }
        }
    }

    override fun getUiState(): LiveData<DirectSearchUiState> = contentBlocks

    // Observable list of possible search suggestions
    private val subscriptions: LiveData<List<SearchSuggestion>> =
        observeSuggestions().asLiveData()

    override fun getSuggestions(): LiveData<List<SearchSuggestion>> = subscriptions

    // Toolbar title: the title param, else the category name, else the default search title
    private val toolbarTitle: LiveData<String> = liveData {
        // Setting savedTerm makes later screen events report an INDIRECT origin with this title or
        // category name instead of the typed term.
        val title = params.title
        val categoryId = params.categoryId
        when {
            title != null -> {
                savedTerm = title
                emit(title)
            }

            // Without a title or category the default title is shown and savedTerm stays null.
            categoryId == null -> emit(resources.getString(R.string.shop_search_title))

            else -> getCategoryName(categoryId)?.let {
                savedTerm = it
                // If the category name cannot be found, the default title is shown and savedTerm
                // stays null, so tracking falls back to the typed term.
                emit(it)
            } ?: emit(resources.getString(R.string.shop_search_title))
        }
    }

    override fun getToolbarTitle(): LiveData<String> = toolbarTitle

    /**
     * List view starts enabled only outside a category, and small cards only inside one.
     */
    private val isListViewEnabled: MutableLiveData<Boolean> =
        MutableLiveData(!hasCategory())

    override fun getListViewEnabled(): MutableLiveData<Boolean> = isListViewEnabled

    private val isSmallCardEnabled: MutableLiveData<Boolean> =
        MutableLiveData(hasCategory())

    override fun getSmallCardEnabled(): MutableLiveData<Boolean> = isSmallCardEnabled

    // Observable current display mode for products in the screen
    override fun getDisplayMode(): MutableLiveData<DisplayMode> = displayMode

    private val displayMode: MutableLiveData<DisplayMode> =
        MutableLiveData(DisplayMode.SMALL_CARD)

    private val filterEvents = MutableLiveData<Resource<FilterEvent>>()

    override fun getFilterEvents(): MutableLiveData<Resource<FilterEvent>> = filterEvents

    /**
     * Both getters return the same LiveData, so a value posted for one is seen by observers of the
     * other.
     */
    override fun getFilterSheetEvents(): MutableLiveData<Resource<FilterEvent>> = filterEvents

    private val navigationEvents = MutableLiveData<Resource<MessageModel>>()

    override fun getNavigationEvents(): MutableLiveData<Resource<MessageModel>> = navigationEvents

    override fun getSelectedFilters(): Set<Filter> = useCase.getSelectedFilters()

    private val searchSource: SearchSource = SearchSource

    override fun onSearchBarClicked() {
        // getScreenSource returns the non-null searchSource here, so the source event is tracked
        // on every click before navigating.
        getScreenSource()?.let {
            trackEvent(
                SearchSourceEvent(it.screenName(), it.screenType())
            )
        }
        // Navigation requests go out through addToCartEvents, the same LiveData used for the
        // filter and product screens below.
        navigate(addToCartEvents, SearchEvents.OpenSearch(null, null))
    }

    override fun getScreenSource(): ScreenEvent? = searchSource

    init {
        // attach runs in a coroutine, so it may not have finished by the time the search below is
        // started.
        viewModelScope.launch(exceptionHandler) {
            attach(this@DirectSearchViewModelImpl)
        }
        // A category screen searches at once with an empty term. A given term is shown in the
        // input and searched as DIRECT. With neither, the screen stays idle and asks for the
        // filter view to be shown.
        if (hasCategory()) {
            setUiState(uiState = DirectSearchUiState.Loading)
            updateSearchTerm("", SearchOrigin.INDIRECT)
        } else {
            params.searchTerm?.let {
                setUiState(
                    uiState = DirectSearchUiState.Loading
                )
                searchTermInput.value = it
                updateSearchTerm(it, SearchOrigin.DIRECT)
            } ?: run {
                setUiState(DirectSearchUiState.Idle)
                getFilterEvents().value = Resource(FilterEvent.SHOW)
            }
        }
    }

    override fun onSearchTermChanged(search: String) {
        // An unchanged term is ignored, so re-sent input does not reset the tracking flag or
        // restart the pager.
        if (search != queryState.value.term) {
            updateSearchTerm(search, SearchOrigin.DIRECT)
        }
    }

    override fun onDisplayModeToggled(enabled: Boolean) {
        trackClick(
            if (enabled) {
                ListViewClicked
            } else {
                SmallCardViewClicked
            }
        )
        // true selects list view and false selects small cards, matching the tracked click event.
        getDisplayMode().value = if (enabled) {
            DisplayMode.LIST_VIEW
        } else {
            DisplayMode.SMALL_CARD
        }
    }

    override fun onFiltersApplied(list: ArrayList<Filter>) {
        trackClick(FiltersApplied)
        applyFilters(list)
    }

    override fun applyFilters(list: List<Filter>) {
        val value = queryState.value
        // Term and origin are kept and only the filters change. eventSent is not reset, so the
        // screen event is not tracked again for the filtered results.
        queryState.value = value.copy(filters = list.toSet())
    }

    private fun hasCategory(): Boolean = params.categoryId != null

    private fun updateSearchTerm(query: String, searchOrigin: SearchOrigin) {
        // Clearing the flag here lets the next Empty or Offline state track a screen event for the
        // new search. It is cleared before the query changes so a state from the new search cannot
        // be missed.
        eventSent = false
        reset()
        // Filters are read again from the use case, so a new term takes the currently selected
        // filters, not those kept in the old query.
        queryState.value = QueryState(query, getSelectedFilters(), searchOrigin)
    }

    override fun onSearchStateChanged(state: SearchState) {
        when (state) {
            SearchState.Empty -> {
                // With active filters, the empty state uses the filtered picture and message and
                // shows the clear-filters action. Otherwise it hides the action and has no
                // handler.
                if (hasActiveFilters()) {
                    DirectSearchUiState.Empty(
                        drawable = SearchR.drawable.pic_search_no_result_with_filters,
                        title = resources.getString(R.string.shop_search_empty_title),
                        message = resources.getString(R.string.shop_search_filter_empty_error_message),
                        clearFiltersHandler = ClearFilterHandler(this),
                        isClearFiltersVisible = true
                    )
                } else {
                    DirectSearchUiState.Empty(
                        drawable = SearchR.drawable.pic_search_no_result,
                        title = resources.getString(R.string.shop_search_empty_title),
                        message = resources.getString(R.string.shop_search_empty_message),
                        clearFiltersHandler = null,
                        isClearFiltersVisible = false
                    )
                }.let { uiState ->
                    setUiState(uiState = uiState)
                    // Empty and Offline call the updater with true and Error with false; Loading
                    // does not call it.
                    UiStateUpdater.update(this, true)
                }
            }

            SearchState.Error -> {
                val contentBlock = ContentBlock.errorContent(resources) {
                    // The retry button only posts a retry event; the screen observing retryEvents
                    // decides what to do.
                    retryEvents.value = Resource(Unit)
                }
                setUiState(uiState = DirectSearchUiState.Error(contentBlock = contentBlock))
                UiStateUpdater.update(this, false)
            }

            SearchState.Loading -> {
                setUiState(uiState = DirectSearchUiState.Loading)
            }

            SearchState.Offline -> {
                setUiState(uiState = DirectSearchUiState.Offline)
                UiStateUpdater.update(this, true)
            }
        }
    }

    private fun setUiState(uiState: DirectSearchUiState) {
        // Each change is sent through the same channel, so states apply in the order setUiState
        // was called even though each call launches its own coroutine.
        viewModelScope.launch {
            uiStateEvents.send {
                // An equal state is not assigned again, so observers are not notified twice.
                if (uiState != contentBlocks.value) {
                    contentBlocks.value = uiState
                }
                // The screen event is tracked once per search
                if (!eventSent) {
                    // A non-empty savedTerm marks the search as INDIRECT. For example, a category
                    // named Shoes that comes back empty tracks EmptySearchViewed("Shoes",
                    // INDIRECT), whatever term the query holds.
                    val isIndirect = !savedTerm.isNullOrEmpty()
                    val searchOrigin = if (isIndirect) SearchOrigin.INDIRECT else SearchOrigin.DIRECT
                    val term = if (isIndirect) {
                        savedTerm ?: ""
                    } else {
                        queryState.value.term
                    }
                    // Only Offline and Empty produce an event. Loading, Idle and Error leave
                    // eventSent false, so a later Offline or Empty state in the same search is
                    // still tracked.
                    val screenEvent: ScreenEvent? = when {
                        uiState == DirectSearchUiState.Offline -> SearchScreenViewed(term, searchOrigin)
                        uiState is DirectSearchUiState.Empty -> EmptySearchViewed(term, searchOrigin)
                        else -> null
                    }
                    if (screenEvent != null) {
                        trackEvent(screenEvent)
                        eventSent = true
                    }
                }
            }
        }
    }

    override fun onUserClicksOnFilter() {
        viewModelScope.launch(exceptionHandler) {
            trackClick(FilterButtonClicked)
            // Suspends until the filter screen returns, with the current term, category and
            // filters passed in.
            val result = navigateForResult(
                addToCartEvents,
                SearchEvents.OpenFilters(
                    FilterScreen.SearchEventsFilter(
                        queryState.value.term,
                        params.categoryId,
                        queryState.value.filters
                    )
                )
            )
            // A cancelled or failed result leaves the filters as they were.
            if (result !is ScreenResult.Success) return@launch
            val filters = (result.data as? FilterScreen.FilterList)?.filters
            // New filters are handed to the use case only when they differ from the selection it
            // holds as sets. queryState is not changed in this method.
            if (filters != null && getSelectedFilters() != filters.toSet()) {
                setSelectedFilters(filters)
            }
        }
    }

    override fun onProductClicked(searchProductModel: SearchProductModel, position: Int, view: View) {
        // The tracked event uses the model's variantId and sku, while the navigation below sends
        // listingId as the variant and listingNumber as the sku.
        trackEvent(
            ProductClicked(
                source = searchSource,
                productName = searchProductModel.productName,
                category = searchProductModel.category,
                brand = searchProductModel.brand,
                variantId = searchProductModel.variantId,
                skuId = searchProductModel.skuId,
                productPrice = searchProductModel.price,
                sku = searchProductModel.sku,
                index = position,
                productCondition = searchProductModel.condition
            )
        )
        navigate(
            addToCartEvents,
            SearchEvents.OpenProduct(
                view = view,
                product = ProductScreen.ProductSelection(
                    imsSkuId = searchProductModel.skuId,
                    variantId = searchProductModel.listingId,
                    sku = searchProductModel.listingNumber,
                    price = ProductScreen.ProductPrice(
                        current = searchProductModel.price,
                        type = ProductScreen.ProductPriceType.SEARCH
                    ),
                    productCondition = searchProductModel.condition,
                    source = ScreenSource.DIRECT_SEARCH
                )
            )
        )
    }
}
