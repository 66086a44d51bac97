package app.sync.repository

import androidx.lifecycle.MutableLiveData
import app.checkout3.SearchMarketPresenter
import app.concurrency.StateHolder
import app.promo2.ListingAction
import app.promo2.SearchProductCategory2
import app.remoteconfig2.ComparisonABTestProvider
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import app.remoteconfig2.ProductCardsPriceABTest
import app.remoteconfig2.ProductComparisonABTest
import comparison.state.HistoricSearchItem
import comparison.state.PopularSearchItem
import comparison.state.SearchSectionHeader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.search.domain.SearchRepository
import app.search8.SearchParams
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.filter
import androidx.paging.map
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.promo2.PopularSearch2
import app.search.results.ProductItem
import app.search.results.ProductSearchLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import searchrequest.SearchRequest
import searchresults.SearchResponse
import searchusecase.SearchUseCase

class SearchViewModel(
    internal val searchRepository: SearchRepository,
    private val getPopularSearchCachedUseCase: SearchMarketPresenter,
    private val generateDirectSearchFilters: SyncCallbacks,
    private val isProductCardRevampBluePriceEnabledUseCase: IsProductCardRevampBluePriceEnabledUseCase,
    private val isProductComparisonToolEnabledUseCase: ComparisonABTestProvider
) : SearchUseCase {

    private val requestQueue = StateHolder()

    private val scope = SupervisorJob()

    private val resultsLiveData = MutableLiveData<Any>()

    override fun isReady(): Boolean {
        return (isProductCardRevampBluePriceEnabledUseCase as ProductCardsPriceABTest).isNewPriceVariant()
    }

    /** The name of the landing [query] (R8's fetchSyncToken): its category's, or its brand's for a "see all" one. */
    override suspend fun fetchSyncToken(query: String): String? {
        val searchRepository = searchRepository as app.search.repository2.SearchRepository
        // A null category is not SEE_ALL, so it returns null without a brand lookup.
        var category = searchRepository.fetchCategory(query).getOrNull() as SearchProductCategory2?
        if (category?.type != ListingAction.SEE_ALL) {
            return category?.name
        }

        // A SEE_ALL category falls back to the brand name for the query.
        category = searchRepository.fetchBrand(query).getOrNull() as SearchProductCategory2?
        return category?.name
    }

    /** The paging source of a search (R8's submitSync), or null when there is nothing to search. */
    suspend fun searchLoader(query: String, filters: Set<Any>, source: String?, isIndirect: Boolean): ProductSearchLoader? {
        val job = SearchResultLoader(query, isIndirect, this, source, filters)
        // Runs through the request queue rather than directly on the caller: a newer search
        // cancels the one still running (StateHolder.awaitAndSet).
        return requestQueue.awaitAndSet { job() } as ProductSearchLoader?
    }

    override suspend fun submitSync(term: String, filters: Set<FilterFacet>, landingId: String?, isDeepLink: Boolean): SearchResponse? =
        searchLoader(term, filters, landingId, isDeepLink)?.let(::pagedResponse)

    /** As [submitSync]; with nothing to search, a response that shows no new page. */
    override suspend fun search(term: String, filters: Set<FilterFacet>, landingId: String?, isIndirect: Boolean): SearchResponse =
        submitSync(term, filters, landingId, isIndirect) ?: SearchResponse(flowOf(null), emptyFlow())

    /**
     * The pages of [loader] (as app.shop.search.SearchPagingFlow pages them: 20 a page), of which the
     * screen lists the products; the count is the one the loader's last page told.
     */
    private fun pagedResponse(loader: ProductSearchLoader): SearchResponse {
        var first: ProductSearchLoader? = loader
        // A paging source serves one generation: a refresh (retry) gets a new one of the same search.
        // The first load is one page too: keys are page indexes (a first load of 60 made page 1 repeat hits 20 to 39).
        val pager = Pager(PagingConfig(20, 20, initialLoadSize = 20)) {
            first?.also { first = null }
                ?: ProductSearchLoader(loader.searchTerm, loader.secondaryTerm, loader.filters, loader.sorting,
                    searchRepository as app.search.repository2.SearchRepository)
        }
        return SearchResponse(
            totalCount = loader.stateFlow,
            pagingData = pager.flow.map { page -> page.filter { it is ProductItem }.map { (it as ProductItem).product } },
        )
    }

    suspend fun loadSearchResults(searchView: SearchParams): Any? {
        return generateDirectSearchFilters.refreshSearchResults(searchView)
    }

    suspend fun clearSearchHistory() {
        val repository = searchRepository as app.search.repository2.SearchRepository
        repository.historyDataSource.clearHistory()
        loadPopularSearches()
    }

    suspend fun isProductComparisonToolEnabled(id: String): Any {
        return (isProductComparisonToolEnabledUseCase as ProductComparisonABTest).isComparisonEnabled(id)
    }

    /**
     * The filters that the filter screen hands back are its selections (FilterFacetSelected), which
     * the search repository reads; the use case's type names them as facets.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applyFilters(filters: List<FilterFacet>) {
        generateDirectSearchFilters.setFilters(filters as List<FilterFacetSelected>)
    }

    suspend fun generateDirectFilters(viewModel: app.shop.search.SearchViewModel): Any? {
        return generateDirectSearchFilters.loadCurrency(viewModel)
    }

    fun reset() {
        generateDirectSearchFilters.clearFilters()
    }

    fun getActiveFilters(): Set<Any> {
        @Suppress("UNCHECKED_CAST")
        return generateDirectSearchFilters.selectedFilterSet() as Set<Any>
    }

    /** The recent and popular searches with their headers (R8's refreshDevices keeps this list). */
    suspend fun loadSuggestionRows(): MutableLiveData<Any> {
        // Rebuilds the recent-history section first, so popular items go after it.
        loadPopularSearches()

        val currentResults = resultsLiveData.getValue() as List<Any>? ?: emptyList<Any>()
        val updatedResults = currentResults.toMutableList()

        val popularSearches = getPopularSearchCachedUseCase.loadResults().getOrNull() as List<Any>?
        if (!popularSearches.isNullOrEmpty()) {
            // The header counts every popular search, but only three are listed; ten results give
            // count 10 and three rows.
            updatedResults.add(
                SearchSectionHeader(
                    count = popularSearches.size,
                    isRecent = false
                )
            )

            popularSearches.take(3).forEach {
                updatedResults.add(PopularSearchItem(it as PopularSearch2))
            }
        }

        resultsLiveData.setValue(updatedResults)
        return resultsLiveData
    }

    suspend fun loadPopularSearches() {
        val updatedResults =
            (resultsLiveData.getValue() as List<Any>?)?.toMutableList() ?: mutableListOf()

        // Drops every row, history rows, headers and popular items alike, before rebuilding.
        updatedResults.clear()

        val recentSearches =
            (searchRepository as app.search.repository2.SearchRepository)
                .historyDataSource
                .getRecentSearches(3)

        // Reversed so that inserting each one at the top keeps the original order.
        val recentSearches5 = recentSearches.reversed()
        // With no recent searches, no recent header is added.
        if (recentSearches5.isNotEmpty()) {
            recentSearches5.forEach {
                updatedResults.add(0, HistoricSearchItem(it.getSearch()))
            }

            // Added at index 0 after the items, so the header ends up above them.
            updatedResults.add(
                0,
                SearchSectionHeader(
                    count = recentSearches5.size,
                    isRecent = true
                )
            )
        }

        resultsLiveData.setValue(updatedResults)
    }

    // Starts the delayed history save on its own job so the caller does not wait for it.
    internal suspend fun saveSearch(query: String) {
        coroutineScope {
            // Passing the SupervisorJob as context makes it the parent, so coroutineScope does not
            // wait and cancelling the caller does not stop the save.
            launch(scope) {
                DelayedSuggestionFetch(query, this@SearchViewModel)()
            }
        }
    }

    fun getFilterOptions(): Flow<*> {
        return generateDirectSearchFilters.getState()
    }

    // The rest of the use case, each on the member above that does its work.

    /** Starts the filters for the search screen's view model [owner] (R8's loadCurrency). */
    override suspend fun initialize(owner: Any) {
        generateDirectFilters(owner as app.shop.search.SearchViewModel)
    }

    // Guess: the live data tells whether any recent or popular search was loaded.
    override fun refreshDevices(): LiveData<Boolean> =
        androidx.lifecycle.liveData { emit(!(loadSuggestionRows().value as List<*>?).isNullOrEmpty()) }

    // Guess: R8's loadDevices frame (no locals, two calls) is clearSearchHistory's.
    override suspend fun loadDevices() = clearSearchHistory()

    @Suppress("UNCHECKED_CAST")
    override val selectedFilters: Set<FilterFacet>
        get() = getActiveFilters() as Set<FilterFacet>

    // Guess: a direct search (no landing) offers no comparison; R8's updateDevice takes a landing id.
    override suspend fun isComparisonEnabled(landingId: String?): Boolean =
        landingId != null && isProductComparisonToolEnabled(landingId) as Boolean

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadSuggestions(): List<Any> = loadSuggestionRows().value as List<Any>? ?: emptyList()

    // Guess: the recent searches stand at the head of the suggestion rows (loadPopularSearches), so
    // the history has none of its own.
    override suspend fun loadHistory(): List<Any> = emptyList()

    override fun activeFiltersFlow(): Flow<Set<FilterFacet>> = getFilterOptions().map { selectedFilters }

    override suspend fun saveSearch(request: SearchRequest) = saveSearch(request.term)

    companion object {
        /**
         * Two seconds, that is 2000 ms.
         */
        internal val SUGGESTION_DELAY_MS = TimeUnit.SECONDS.toMillis(2)
    }
}
