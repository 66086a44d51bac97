package app.coroutines7

import app.markets.LocaleContextSource
import app.markets.EldaTroHandler
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import hiddenmode.HiddenModeGate

/**
 * Only the markets loader is used here; the market switch handler, locale context source and
 * hidden mode gate are held but never called.
 */
internal class MarketSelectionInteractor(private val getMarkets: MarketsLoader,
                                         private val setCurrentMarket: EldaTroHandler,
                                         private val getCatchPhraseUseCase: LocaleContextSource,
                                         private val toggleHiddenModeUseCase: HiddenModeGate) {


    /**
     * Always requests the LOCAL source, so the remote mode is never chosen from this interactor.
     */
    suspend fun loadMarkets(): Result<Any?> = getMarkets.fetchMarketsBySource(RemoteLocalMode.LOCAL)

}
