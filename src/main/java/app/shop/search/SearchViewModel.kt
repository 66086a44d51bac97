/*
 * Runs a product search screen: each new query placed in searchState restarts the use case's
 * search, and the one shared result feeds the results header and the paged list. The paged list is
 * also paired with the comparison selection. UI events arrive through onEvent, which starts
 * searches, shows empty or error content, navigates, closes the screen or flips comparison mode.
 * Product taps and comparison checkboxes are tracked and then change navigation or the selection.
 * A non-null searchLandingId marks a search opened from a landing, and that decides the direct and
 * indirect flags, the saved search type and the comparison check.
 */
package app.shop.search

import app.analytics.screen2.ScreenTapEvent as AnalyticsEvent // a tap sent as a flat parameter list
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName as ScreenCategory // the screen-category values
import app.analytics8.AppScreen as ScreenName // the screen-name values
import app.analytics8.UiActionEvent as TapName // the tap-name values
import app.analytics8.SortCriterion
import cart.GetCartLocalSomethingInTheCartUseCase
import navigation.search.DirectSearchDestination
import navigation.search.ProductPageDestination
import app.util.ext.EventQueues as EventQueue // the lost eventqueue.EventQueue: kind 17, a view model's one-shot events
import app.facet.FilterFacet
import app.favorites2.stateInWhileSubscribed as toStateFlow
import resources.assets.DrawableResources as MappingExtensions
import app.search5.Params as SearchParams
import app.nav.context.NavigationRequest
import app.serialization.LiveDataUtils
import app.nav.binding.navigationOf
import app.analytics.events4.SearchScreenEvent
import app.analytics.events4.ProductTapEvent
import app.recommendations.ClickedProductContext
import app.recommendations.ProductRecommendationParams
import app.recommendations.RecommendationPlacement
import app.promo2.SearchProductModel
import analytics.tracking.EventSink as AddressSearchContract // the lost screencontract.AddressSearchContract: the analytics sink (as PriceRangeViewModel's)
import app.livedata.ext.postEvent
import routing.ExitScreenEvent
import comparison.state.SearchContentState as ContentState
import comparison.state.Empty as EmptyContentState
import comparison.state.Error as ErrorContentState
import searchevents.OnClearSelectionEvent
import searchevents.OnCloseEvent
import searchevents.OnComparisonToggleEvent
import searchevents.OnEmptyResultEvent
import searchevents.OnFilterClickedEvent
import searchevents.OnNetworkErrorEvent
import comparison.state.OnSearchContentChangedEvent
import searchevents.OnSearchEvent
import comparison.state.SearchComparisonToggleState
import comparison.state.OnSearchQueryChange as SearchEvent // the search screen's events (OnSearchContentChangedEvent is one)
import app.resources.search.SearchIllustrations
import searchrequest.SearchRequest
import app.search8.SearchSortOption as SearchType
import searchresults.SearchResponse
import searchtracking.trackNoResults
import searchusecase.SearchUseCase
import app.resources10.StringResourceIds
import app.events2.KeyedEventChannels
import toast.ToastBus
import app.content.block.SecondaryButton as ButtonModel
import app.content.block.ContentBlockText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import android.content.res.Resources
import com.jalnerio.foundation.analytics.AnalyticsRouter

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.shop.search.SearchViewModelBase as BaseViewModel

/**
 * Searches for products in the shop.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    internal val params: SearchParams,
    internal val res: Resources,
    private val isCartIndicatorVisibleFlowUseCase: GetCartLocalSomethingInTheCartUseCase,
    override val analytics: AnalyticsRouter,
    override val toastNavProvider: KeyedEventChannels,
    private val useCase: SearchUseCase,
) : BaseViewModel(), SearchUseCase by useCase, AddressSearchContract {

    /** The use case under the name the search coroutines (LoadSearch, SearchTerm, ...) read it by. */
    internal val searchUseCase: SearchUseCase get() = useCase

    private lateinit var lastSearchTerm: String

    private lateinit var lastResponse: SearchResponse

    /**
     * Set back to false at the start of every search.
     */
    private var isError = false

    /**
     * The one source of the current query. It starts with an empty term, the filters the use case
     * held at construction and no sort. Because SearchQuery supports copy, equality is by value,
     * and a StateFlow ignores a value equal to the current one, so setting an identical query does
     * not run the search again.
     */
    internal val searchState = MutableStateFlow(
        SearchQuery(
            term = "",
            filters = useCase.selectedFilters,
            sort = null,
        )
    )

    internal var lastRequestId: Long = -1L

    private val pagingConfig = PagingConfig(20, 20)

    /**
     * Ignores every exception from the coroutines launched with it, so a failed comparison check,
     * save, filter apply or suggestions load ends without any visible effect.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    // Every new query starts a new search; the latest result is shared by all collectors
    private val searchResults = searchState
        .mapLatest { query ->
            useCase.search(query.term, query.filters, params.searchLandingId, isFromLanding())
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Follows only the totalCount of the latest search, because flatMapLatest drops the earlier
     * one, and skips nulls. As a result the header keeps its last count until the new search
     * reports one. mapLatest above cancels a search still running when a newer query arrives, and
     * the replay of 1 gives late collectors the last result.
     */
    override val resultsHeader = searchResults
        .flatMapLatest { it.totalCount }
        .filterNotNull()
        .asLiveData()

    private val eventQueue = EventQueue(17)

    // The directions the screen shows: the navigation that DirectSearchActivity's navigateTo binds
    // (PresenterSupport follows navigationOf the view model).
    @Suppress("UNCHECKED_CAST")
    override val navigation = navigationOf(this) as MutableLiveData<Any>

    /**
     * A read-only Map over an empty LinkedHashMap, so iteration keeps insertion order; nothing in
     * this class adds entries.
     */
    override val filters: Map<String, FilterFacet> = LinkedHashMap()

    /**
     * Written by search before the new query is pushed, so the field and the query hold the same
     * term.
     */
    override val searchText = MutableLiveData<String>()

    /**
     * Null means comparison is unavailable or not yet checked. The toggle and checkbox handlers
     * leave a null state unchanged and send no analytics.
     */
    override val comparisonState = MutableStateFlow<SearchComparisonToggleState?>(null)

    /**
     * Null until the first non-null comparison state arrives. filterNotNull keeps the last count
     * while the state is null, for example 3 after three cards were picked.
     */
    override val selectedCardsCount = comparisonState
        .filterNotNull()
        .map { it.selectedCards.size }
        .toStateFlow(viewModelScope, null)

    /**
     * Null means no empty or error overlay. showContent sets it, while search and
     * OnClearSelectionEvent clear it.
     */
    override val contentState = MutableStateFlow<ContentState?>(null)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading. flatMapLatest switches to the paging data of each new search.
     */
    private val pagedSearchFlow = searchResults
        .flatMapLatest { it.pagingData }
        .cachedIn(viewModelScope)

    /**
     * Emits a new pair when either the pages or the selection changes, so checkbox state can
     * redraw without reloading pages. combine waits for both flows, and comparisonState emits its
     * initial null at once.
     */
    override val pagedProducts = combine(pagedSearchFlow, comparisonState) { pagingData, selection ->
        pagingData to selection
    }

    /**
     * The block runs when the LiveData gains an observer and is cancelled 5 seconds after the last
     * one leaves. If it finished, it is not run again. A failure goes to the silent handler and
     * leaves the value unset.
     */
    override val suggestions = liveData(exceptionHandler, 5000L) {
        emit(useCase.loadSuggestions())
    }

    /**
     * True whenever the current query carries at least one filter. It follows searchState, not
     * activeFilters or the use case's hasActiveFilters.
     */
    override val hasSelectedFilters: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(searchState.asLiveData()) { query ->
                value = query.filters.isNotEmpty()
            }
        }

    /**
     * Collected only while observed, turning the use case's flow into screen state.
     */
    override val activeFilters = useCase.activeFiltersFlow().asLiveData()

    /**
     * Same timing as suggestions, but this context has no exception handler, so a failing
     * loadHistory is not absorbed by exceptionHandler.
     */
    override val history = liveData(EmptyCoroutineContext, 5000L) {
        emit(useCase.loadHistory())
    }

    /**
     * Both flags are computed once at construction and are always opposites.
     */
    override val isDirectSearch = MutableLiveData(!isFromLanding())

    override val isIndirectSearch = MutableLiveData(isFromLanding())

    override val refreshEvent = MutableLiveData<Unit>()

    /**
     * The same object as refreshEvent, so the retry button's Unit reaches observers of either
     * name.
     */
    override val pagingRefreshEvent: MutableLiveData<Unit>
        get() = refreshEvent

    /**
     * Fired by the action button of the empty-with-filters state.
     */
    override val clearFiltersEvent = MutableLiveData<Unit>()

    // The search screen's view event (sent on each resume and carried by product taps).
    val screen = SearchScreenEvent.searchScreen

    /**
     * Checks comparison availability once per view model. An exception leaves comparisonState
     * null.
     */
    init {
        viewModelScope.launch(exceptionHandler) { refreshComparison() }
    }

    /**
     * Clears the state first, so the toggle and checkboxes do nothing during the suspending check.
     * Any earlier selection is then lost, because an enabled landing gets a fresh empty, untoggled
     * state.
     */
    suspend fun refreshComparison() {
        comparisonState.value = null

        if (useCase.isComparisonEnabled(params.searchLandingId)) {
            comparisonState.value = SearchComparisonToggleState(
                selectedCards = emptyList(),
                isToggled = false,
            )
        }
    }

    private suspend fun saveCurrentSearch() {
        // INDIRECT when opened from a landing, DIRECT otherwise, matching isIndirectSearch and
        // isDirectSearch.
        val type = if (isFromLanding()) SearchType.INDIRECT else SearchType.DIRECT

        useCase.saveSearch(
            SearchRequest(
                searchState.value.term,
                searchState.value.filters,
                params.searchLandingId,
                type,
            )
        )
    }

    /**
     * Delegates to the cart use case's invoke.
     */
    override fun isCartIndicatorVisible() = isCartIndicatorVisibleFlowUseCase()

    override fun onStart(owner: LifecycleOwner) {
        super<BaseViewModel>.onStart(owner)

        // Registered with the "applink_locale_mismatch" key on start and removed on stop, so such
        // toasts are only handled while the screen is started.
        ToastBus.register(this, this, "applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        super<BaseViewModel>.onStop(owner)

        ToastBus.unregister(this, this)
    }

    override fun onEvent(event: SearchEvent) {
        when (event) {
            is OnSearchContentChangedEvent -> {
                // Ignores text equal to the current term, so re-emitting the same text neither
                // restarts nor saves a search.
                if (event.searchText != searchState.value.term) search(
                    searchTerm = event.searchText,
                    origin = SortCriterion.DIRECT,
                )
            }

            is OnSearchEvent -> {
                // The screen event is tracked before the navigation is posted.
                trackScreen(screen)

                // Opens the direct search destination with both arguments null.
                LiveDataUtils.navigate(this, navigation, DirectSearchDestination(null, null))
            }

            is OnNetworkErrorEvent -> {
                // The retry sets LiveData.value, which Android requires on the main thread; it
                // reaches the paging list through pagingRefreshEvent.
                val refreshPagedItems = { refreshEvent.value = Unit }

                showContent(
                    ErrorContentState(
                        ContentBlockText(
                            headline = res.getString(StringResourceIds.error_network_unavailable_title),
                            body = res.getString(StringResourceIds.error_network_unavailable_description),
                        ),
                        MappingExtensions.pic_error_state,
                        ButtonModel(res.getString(StringResourceIds.common_retry)) { refreshPagedItems() },
                    )
                )
                // A network error reports false; the empty-result branch below reports true.
                trackNoResults(false)
            }

            is OnEmptyResultEvent -> {
                // With active filters the message points at the filters, and its button fires
                // clearFiltersEvent. Without filters there is no button (null).
                val state = if (useCase.hasActiveFilters()) {
                    EmptyContentState(
                        ContentBlockText(
                            headline = res.getString(StringResourceIds.shop_search_empty_title),
                            body = res.getString(StringResourceIds.shop_search_filter_empty_error_message),
                        ),
                        SearchIllustrations.pic_search_no_result_with_filters,
                        ButtonModel(res.getString(StringResourceIds.shop_search_filter_empty_error_action)) {
                            clearFiltersEvent.value = Unit
                        },
                    )
                } else {
                    EmptyContentState(
                        ContentBlockText(
                            headline = res.getString(StringResourceIds.shop_search_empty_title),
                            body = res.getString(StringResourceIds.shop_search_empty_message),
                        ),
                        SearchIllustrations.pic_search_no_result,
                        null,
                    )
                }

                showContent(state)
                // Tracked after the empty state is queued for display.
                trackNoResults(true)
            }

            is OnCloseEvent -> {
                // Closes the screen with no result, as the search category screen does.
                postEvent(this, navigation, ExitScreenEvent(null))
            }

            is OnFilterClickedEvent -> {
                // Opens the filter sheet with no facet picked (SearchSuggestionsCoroutine); the
                // returned filters start a new search.
                viewModelScope.launch { loadSuggestions(null) }
            }

            is OnComparisonToggleEvent -> {
                // The lambda ignores its argument and reads comparisonState.value directly. When
                // that is null, let yields null, so nothing is tracked and the state stays null.
                comparisonState.update {
                    comparisonState.value?.let { state ->
                        val isToggled = !state.isToggled

                        track(
                            AnalyticsEvent(
                                arrayListOf(
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, ScreenName.LANDING_PAGE.value),
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenCategory.LANDING_PAGE.value),
                                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, TapName.COMPARISON_TOGGLE.value),
                                )
                            )
                        )

                        // Flipping always drops the selection: toggled off with 2 cards becomes
                        // toggled on with none.
                        SearchComparisonToggleState(
                            selectedCards = emptyList(),
                            isToggled = isToggled,
                        )
                    }
                }
            }

            is OnClearSelectionEvent -> contentState.value = null
        }
    }

    /**
     * Overridden explicitly even though SearchUseCase is delegated to useCase; it forwards the
     * whole list.
     */
    override fun applyFilters(filters: List<FilterFacet>) { useCase.applyFilters(filters) }

    fun isFromLanding(): Boolean = params.searchLandingId != null

    /** A search opened from a landing (deep link) runs indirect: the same flag as [isFromLanding]. */
    internal val hasDeepLinkQuery: Boolean get() = isFromLanding()

    /**
     * Order matters: the overlay is cleared, the field updated, then the new query pushed, which
     * restarts the search through mapLatest, and only then is the search saved. Filters are read
     * from the use case at call time, and origin becomes the sort.
     */
    fun search(
        searchTerm: String,
        origin: SortCriterion,
    ) {
        isError = false

        clearPaging()

        searchText.value = searchTerm

        searchState.value = SearchQuery(
            term = searchTerm,
            filters = useCase.selectedFilters,
            sort = origin,
        )

        viewModelScope.launch(exceptionHandler) { saveCurrentSearch() }
    }

    /**
     * Replaces only the filters, keeping term and sort. toSet drops duplicate facets. The changed
     * query restarts the search with the same term but, unlike search, does not save it or clear
     * the overlay.
     */
    fun updateCategories(list: ArrayList<FilterFacet>) {
        searchState.value = searchState.value.copy(filters = list.toSet())
    }

    fun onProductClicked(
        searchProductModel: SearchProductModel,
        isBasket: Boolean,
    ) {
        // A basket tap sends a flat parameter list with the comparison-result screen name and the
        // price amount. Other taps send ProductTapEvent carrying this screen's event, list
        // position and query metadata. Both then open the product page.
        if (isBasket) {
            track(
                AnalyticsEvent(
                    arrayListOf(
                        AnalyticsParams.screenName(ScreenName.COMPARISON_RESULT),
                        AnalyticsParams.screenCategory(ScreenCategory.LANDING_PAGE),
                        AnalyticsParams.tapName(TapName.VIEW_PRODUCT),
                        AnalyticsParameter(AnalyticsProperty.PRODUCT_BRAND, searchProductModel.brand),
                        AnalyticsParameter(AnalyticsProperty.PRODUCT_CATEGORY, searchProductModel.category),
                        AnalyticsParams.productId(searchProductModel.uuid),
                        AnalyticsParams.productModel(searchProductModel.model),
                        AnalyticsParameter(AnalyticsProperty.PRICE_ESTIMATION, searchProductModel.price.amount),
                    )
                )
            )
        } else {
            track(
                ProductTapEvent(
                    screen,
                    searchProductModel.brand,
                    searchProductModel.category,
                    searchProductModel.model,
                    searchProductModel.name,
                    searchProductModel.uuid,
                    searchProductModel.price,
                    // Guess: the first commit's seller, grade and promotion arguments stand where the
                    // tap event now takes the tapped name (none besides the product's), the list
                    // position and the search query metadata.
                    null,
                    searchProductModel.position,
                    searchProductModel.searchRelatedQuery,
                )
            )
        }

        // This local shadows the class's params inside this method.
        val params = ProductRecommendationParams(
            productId = searchProductModel.uuid,
            // Guess: the first commit's refId and span are the search query metadata and the
            // listing the card shows.
            searchRelatedQuery = searchProductModel.searchRelatedQuery,
            selectedListingId = searchProductModel.listingId?.toLongOrNull(),
            clickedProductContext = ClickedProductContext(searchProductModel.price, RecommendationPlacement.SEARCH),
            productSpecialOfferType = searchProductModel.specialOfferType,
            journey = FlowOrigin.DIRECT_SEARCH
        )

        LiveDataUtils.navigate(this, navigation, ProductPageDestination(params))
    }

    /**
     * Toggles the tapped card in the selection and keeps isToggled. Example: selection [A, B] and
     * a tap on A gives [B]; a tap on C then gives [B, C]. toMutableSet keeps insertion order, so
     * the list order is preserved.
     */
    fun onComparisonCheckboxClicked(searchProductModel: SearchProductModel) {
        comparisonState.update {
            comparisonState.value?.let { state ->
                val selectedCards = state.selectedCards.toMutableSet()

                // Cards are matched by uuid, not by model equality, so a card whose other
                // fields have changed is still found and removed.
                val isInComparison =
                    selectedCards.any { it.uuid == searchProductModel.uuid }

                // The value is decided before the change: "deactivate" when the card was already
                // selected, "activate" otherwise.
                track(
                    AnalyticsEvent(
                        arrayListOf(
                            AnalyticsParams.screenName(ScreenName.LANDING_PAGE),
                            AnalyticsParams.screenCategory(ScreenCategory.LANDING_PAGE),
                            AnalyticsParams.tapName(TapName.COMPARISON_CHECKBOX),
                            AnalyticsParameter(
                                AnalyticsProperty.VALUE,
                                if (isInComparison) "deactivate" else "activate",
                            ),
                            AnalyticsParameter(AnalyticsProperty.PRICE_ESTIMATION, searchProductModel.price.amount),
                            AnalyticsParameter(AnalyticsProperty.PRODUCT_BRAND, searchProductModel.brand),
                            AnalyticsParameter(AnalyticsProperty.PRODUCT_CATEGORY, searchProductModel.category),
                            AnalyticsParams.productId(searchProductModel.uuid),
                            AnalyticsParams.productModel(searchProductModel.model),
                        )
                    )
                )

                if (isInComparison) {
                    selectedCards.removeIf { it.uuid == searchProductModel.uuid }
                } else {
                    selectedCards.add(searchProductModel)
                }

                SearchComparisonToggleState(
                    selectedCards = selectedCards.toList(),
                    isToggled = state.isToggled,
                )
            }
        }
    }

    /**
     * Wraps the one facet in a list for applyFilters. A failure is absorbed by the silent handler.
     */
    fun onFilterSelected(filter: FilterFacet) {
        viewModelScope.launch(exceptionHandler) {
            applyFilters(listOf(filter))
        }
    }

    /**
     * Drops the empty or error content shown for the previous term; its pages go with the old
     * query (flatMapLatest).
     */
    // Guess: the lost clearPaging only resets the content state the list is covered by.
    private fun clearPaging() {
        contentState.value = null
    }

    /**
     * StateFlow.emit does not suspend. A state equal to the current one causes no new emission to
     * collectors.
     */
    fun showContent(model: ContentState) {
        viewModelScope.launch { contentState.emit(model) }
    }
}
