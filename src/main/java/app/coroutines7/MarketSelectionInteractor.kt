package app.coroutines7

import app.markets.LocaleContextSource
import app.markets.EldaTroHandler
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import hiddenmode.HiddenModeGate

/**
 * The market switch screen's use cases: the markets loader here, the market switch handler and hidden
 * mode gate read by the screen's view model; the locale context source is held.
 */
internal class MarketSelectionInteractor(private val getMarkets: MarketsLoader,
                                         internal val setCurrentMarket: EldaTroHandler,
                                         internal val getCatchPhraseUseCase: LocaleContextSource,
                                         internal val toggleHiddenModeUseCase: HiddenModeGate) {


    /**
     * Always requests the LOCAL source, so the remote mode is never chosen from this interactor.
     */
    suspend fun loadMarkets(): Result<Any?> = getMarkets.fetchMarketsBySource(RemoteLocalMode.LOCAL)

}
