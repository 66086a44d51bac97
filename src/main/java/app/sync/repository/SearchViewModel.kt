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
import flow.Flow2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.search.domain.SearchRepository
import app.search8.SearchParams

class SearchViewModel(
    internal val searchRepository: SearchRepository,
    private val getPopularSearchCachedUseCase: SearchMarketPresenter,
    private val generateDirectSearchFilters: SyncCallbacks,
    private val isProductCardRevampBluePriceEnabledUseCase: IsProductCardRevampBluePriceEnabledUseCase,
    private val isProductComparisonToolEnabledUseCase: ComparisonABTestProvider
) : SyncRepository, SyncCallbacks by generateDirectSearchFilters {

    private val requestQueue = StateHolder()

    private val scope = SupervisorJob()

    private val resultsLiveData = MutableLiveData<Any>()

    override fun isReady(): Boolean {
        return (isProductCardRevampBluePriceEnabledUseCase as ProductCardsPriceABTest).isNewPriceVariant()
    }

    override suspend fun getCategoryName(query: String?): String? {
        val searchRepository = searchRepository as app.search.repository2.SearchRepository
        // A null category is not SEE_ALL, so it returns null without a brand lookup.
        var category = searchRepository.fetchCategory(query).getOrNull() as SearchProductCategory2?
        if (category?.getType() != ListingAction.SEE_ALL) {
            return category?.getName()
        }

        // A SEE_ALL category falls back to the brand name for the query.
        category = searchRepository.fetchBrand(query).getOrNull() as SearchProductCategory2?
        return category?.getName()
    }

    override suspend fun search(query: String, filters: Set<Any>, source: String, isIndirect: Boolean): Any? {
        val job = SearchResultLoader(query, isIndirect, this, source, filters)
        // Runs through the request queue rather than directly on the caller.
        return requestQueue.execute { job() }
    }

    override suspend fun loadSearchResults(searchView: SearchParams): Any? {
        return generateDirectSearchFilters.loadSearchResults(searchView)
    }

    override suspend fun clearSearchHistory() {
        val repository = searchRepository as app.search.repository2.SearchRepository
        repository.historyDataSource.clearHistory()
        loadPopularSearches()
    }

    override suspend fun isProductComparisonToolEnabled(id: String): Any {
        return (isProductComparisonToolEnabledUseCase as ProductComparisonABTest).isComparisonEnabled(id)
    }

    override fun applyFilters(filters: List<Any>) {
        generateDirectSearchFilters.applyFilters(filters)
    }

    override suspend fun generateDirectFilters(viewModel: app.shop.search.SearchViewModel): Any? {
        return generateDirectSearchFilters.generateDirectFilters(viewModel)
    }

    override fun reset() {
        generateDirectSearchFilters.reset()
    }

    override fun getActiveFilters(): Set<Any> {
        return generateDirectSearchFilters.getActiveFilters()
    }

    override suspend fun loadSuggestions(): MutableLiveData<Any> {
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
                updatedResults.add(PopularSearchItem(it))
            }
        }

        resultsLiveData.setValue(updatedResults)
        return resultsLiveData
    }

    suspend fun loadPopularSearches() {
        val updatedResults =
            (resultsLiveData.getValue() as List<Any>?)?.toMutableList() ?: mutableListOf()

        // Keeps only history rows, dropping headers and popular items before rebuilding.
        updatedResults.removeAll { it !is HistoricSearchItem }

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

    override fun getFilterOptions(): Flow2 {
        return generateDirectSearchFilters.getFilterOptions()
    }

    companion object {
        /**
         * Two seconds, that is 2000 ms.
         */
        internal val SUGGESTION_DELAY_MS = TimeUnit.SECONDS.toMillis(2)
    }
}
