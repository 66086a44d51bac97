package app.defaults

import app.cache.CacheStore
import app.context.AppContextHolder
import app.favorites.FavoritesSyncScheduler
import app.gdpr.consent2.EffectMarker
import app.home3.HomeScreenLoader
import app.markets.MarketSelector
import app.markets.EldaTroHandler
import app.pricedrop2.MelroDexWorkScheduler

/**
 * Holds every collaborator that startupSequence uses; each step reads its dependency from here.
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
) : DefaultMarker
