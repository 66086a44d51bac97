package app.core.lazy

import analytics.events2.MessageMarker
import app.analytics.flow.MarketsDependencies
import app.analytics.flow.PushNotificationsSettings
import app.analytics.flow.TrackingDependencies
import app.auth.flow2.DataSourceRepository
import app.braze2.BrazeIntegration
import app.cache.SharedCache
import app.context3.ContextHolder
import app.continuation2.MarketRepository
import app.coroutines2.NewsletterRepository
import app.device5.CacheStore
import app.device5.ConnectivityManager
import app.di.ModuleDefinition
import app.serialization2.JsonHolder
import app.user3.UserRepository
import app.user3.UserRepositoryImpl
import observers.ObserverRegistry
import observers.Subscribable
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.module
import shared.SharedDefinition

/**
 * The analytics data collector that the application starts, and what it is built from. Lines
 * without a surviving registration are written from the bodies named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val analyticsCollectorModule = module {
    // The analytics singletons (app.di.modules.ModuleSetup's else branch).
    includes(JsonHolder.json)
    // The hidden-mode toggle (app.di KoinModuleBlocks kind 8).
    includes(SharedCache.sharedCache)

    // Guess: the registrations are lost; the collector's use cases, built from their constructors.
    factory { TrackingDependencies(get(), get(), get(), get()) }
    factory { PushNotificationsSettings(get(), get()) }
    factory { MarketsDependencies(get()) }

    // As app/di17 DiModuleFactory kind 27 registers it (no file builds that kind).
    single(definition = SharedDefinition(2, 25) as Definition<UserRepositoryImpl>) bind UserRepository::class
    // As app/di LostKoinModuleBlocks kind 24 registers it, with this version's body.
    single(definition = ModuleDefinition<NewsletterRepository>(19))
    // Body as app/services/shop ModuleDefinitions kind 10; the registration is lost.
    single { DataSourceRepository(get()) }
    // Body as app/store KoinDefinitionInvoker kind 1; the registration is lost.
    single { ContextHolder(androidContext()) }
    // Body as app/di/definitions DefinitionDispatcher's else branch; the registration is lost.
    single { MarketRepository(get(), get(), get()) }
    // Guess: the registration is lost; the device details' one implementation, from its constructor.
    single<CacheStore> { ConnectivityManager(get(), get(), get()) }
    // Body as di/modules LostDefinitionFactory kind 21 (the CRM wrapper's one implementation); the
    // registration is lost.
    single<MessageMarker> { BrazeIntegration(androidContext(), get(), get()) }
    // Guess: the registration is lost and nothing builds it; the card impression store's one
    // implementation, a single so the clicked ids BrazeIntegration records are the ones
    // BrazeJalmeDexProvider reads.
    single<Subscribable> { ObserverRegistry() }
}
