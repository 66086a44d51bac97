/*
 * Serves search suggestions and keeps the last successful list in memory. A callback registered
 * through observeState bumps a generation counter and clears the cache, so loadResults never
 * stores a fetch that was running when that callback fired.
 */
package app.checkout3

import app.state5.CartRepository
import app.search.repository2.SearchRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Every CartRepository member is forwarded to currentMarketObservable by delegation.
 */
class SearchMarketPresenter(
    private val searchRepository: SearchRepository,
    currentMarketObservable: CartRepository
) : CoroutineScope, CartRepository by currentMarketObservable {

    /**
     * Scope of the market observation, as in AlgoliaAnalyticsClient (the other CartRepository
     * delegate).
     *
     * Guess: the dispatcher; the observer only clears the cache.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    @JvmField
    var cachedResults: List<*>? = null

    @Volatile
    private var marketGeneration = 0

    init {
        observeState(this) {
            marketGeneration++
            cachedResults = null
        }
    }

    @JvmName("loadResults")
    suspend fun loadResults(): Result<List<*>> {
        val results = cachedResults
        if (results != null) return Result.success(results)
        val generation = marketGeneration
        val fetched = searchRepository.fetchSuggestions()
        // For example, if generation 0 is captured and the callback runs mid-fetch to make it 1,
        // nothing is cached and the next call fetches again; failures are never cached.
        fetched.onSuccess { if (generation == marketGeneration) cachedResults = it }
        return fetched
    }
}
