/*
 * Bundles the collaborators used at startup. Invoking the class returns a cold flow whose
 * collector runs startupSequence with this instance, so no startup step runs until the flow is
 * collected, and each new collection runs the whole sequence again.
 */
package app.defaults

import app.device5.CacheStore
import app.context.AppContextHolder
import app.favorites.FavoritesSyncScheduler
import app.gdpr.consent2.EffectMarker
import app.home3.HomeScreenLoader
import app.markets.MarketSelector
import app.markets.EldaTroHandler
import app.pricedrop2.MelroDexWorkScheduler
import kotlinx.coroutines.flow.flow

/**
 * startupSequence casts initGDPRConsent to GdprModalFlowUseCase, so the bound instance must be of
 * that type.
 */
internal class StartupDependencies(
    val userWorker: AppContextHolder,
    val initMarkets: MarketSelector,
    val fetchMelroDex: MelroDexWorkScheduler,
    val fetchFavoriteProducts: FavoritesSyncScheduler,
    val deviceInfo: CacheStore,
    val setCurrentMarket: EldaTroHandler,
    val syncHomeUseCase: HomeScreenLoader,
    val initGDPRConsent: EffectMarker
) : DefaultMarker {
    /** The launcher's initial fetch: runs startupSequence, emitting Defaults.instance when the market changed. */
    operator fun invoke() = flow { startupSequence(this@StartupDependencies) }
}
