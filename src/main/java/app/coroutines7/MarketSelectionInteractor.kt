package app.coroutines7

import app.markets.LocaleContextSource
import app.markets.EldaTroHandler
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import hiddenmode.HiddenModeGate
import market.Market

/**
 * The market switch screen's use cases: the markets loader here; the market switch handler, the
 * context of the localized catchphrases and the hidden mode toggle are read by the screen's view model.
 */
internal class MarketSelectionInteractor(private val getMarkets: MarketsLoader,
                                         internal val setCurrentMarket: EldaTroHandler,
                                         internal val getCatchPhraseUseCase: LocaleContextSource,
                                         internal val toggleHiddenMode: HiddenModeGate) {


    /**
     * Always requests the LOCAL source, so the remote mode is never chosen from this interactor.
     */
    @JvmName("loadMarkets")
    suspend fun loadMarkets(): Result<List<Market>> = getMarkets.fetchMarketsBySource(RemoteLocalMode.LOCAL)

}
