package app.checkout3

import app.state5.CartRepository
import common.DateFormatter
import app.search.repository2.SearchRepository
import kotlinx.coroutines.launch

/**
 * CartRepository members are delegated wholesale to the constructor's currentMarketObservable.
 */
class SearchMarketPresenter(
    private val searchRepository: SearchRepository,
    currentMarketObservable: CartRepository
) : BaseViewModel, CartRepository by currentMarketObservable {

    private var cachedResults: List<*>? = null

    /**
     * Any event from this launch clears the cache, so the next load refetches.
     */
    init {
        DateFormatter.launch(this) { cachedResults = null }
    }

    /**
     * Returns cached results when present; otherwise fetches and caches only on success.
     */
    suspend fun loadResults(): Result<List<*>> {
        val results = cachedResults
        if (results != null) return Result.success(results)
        val fetched = searchRepository.fetchSuggestions()
        // Failures are never cached, so a later call retries the fetch.
        fetched.onSuccess { cachedResults = it }
        return fetched
    }
}
