package app.state5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.continuation2.MarketRepository

/**
 * Runs an action in a given scope for each distinct value emitted by [MarketRepository.observeMarkets].
 */
class ActionStateProvider(
    @JvmField val repository: MarketRepository,
) : CartRepository {

    /**
     * Equal consecutive values are dropped, and the returned Job cancels the collection.
     */
    override fun observeState(
        scope: CoroutineScope,
        action: suspend (Any?) -> Unit,
    ): Job = repository.observeMarkets()
        .distinctUntilChanged()
        .onEach(action)
        .launchIn(scope)
}
