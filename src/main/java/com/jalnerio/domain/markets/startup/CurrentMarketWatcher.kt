/*
 * Mirrors the repository's market stream into a local store at startup, persisting each market
 * value that differs from the one just before it.
 */
package com.jalnerio.domain.markets.startup

import android.content.Context
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import app.continuation2.MarketRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrentMarketWatcher : AsyncComponentInitializer, KoinComponent {

    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    override val name = "CurrentMarketWatcher"

    private val marketStore by inject<MarketDataSource>()
    private val marketSource by inject<MarketRepository>()

    override suspend fun initialize(context: Context) {
        // collect suspends until the stream completes, so initialize may not return while markets
        // are still being emitted; a repeat of the last value is skipped.
        marketSource.observeMarkets().distinctUntilChanged().collect { market ->
            marketStore.persistMarkets(market)
        }
    }
}
