/*
 * Resolves a dependency when invoked. Kind 0 gives a Logger2 and any other kind gives a
 * MarketRepository. The value comes from the watcher's listener when the watcher is a
 * SpecProvider, otherwise from the rootScope of DeviceNameFormatter.koinContext.
 */
package market.startup

import app.state5.Logger2
import app.continuation2.MarketRepository
import com.jalnerio.domain.markets.startup.CurrentMarketWatcher
import globals.DeviceNameFormatter
import koin.registry.ScopeRegistry
import provider.SpecProvider

class MarketDependencyLookup<T : Any>(private val kind: Int, private val watcher: CurrentMarketWatcher) : Function0<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            // The cast to T is unchecked, so a mismatched T fails only where the caller uses the
            // result.
            0 -> (if (watcher is SpecProvider) watcher.listener else (DeviceNameFormatter.koinContext.koin as ScopeRegistry).rootScope)
                .get(null, null, Logger2::class)
            else -> (if (watcher is SpecProvider) watcher.listener else (DeviceNameFormatter.koinContext.koin as ScopeRegistry).rootScope)
                .get(null, null, MarketRepository::class)
        } as T
}
