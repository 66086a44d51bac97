package app.core.lazy

import app.continuation2.MarketRepository
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.device5.ConnectivityConfig
import app.device5.ConnectivityReceiver
import app.device5.ConnectivityStore
import app.device5.NetworkMonitor
import app.di11.AppDatabaseProvider
import app.di6.DefinitionDispatcher
import app.markets.EldaTroHandler
import app.markets.MarketSwitcher
import app.markets3.EmbeddedMarketSource
import app.markets3.LocalMarketSource
import app.marketplaces.MarketplaceRepository
import app.review2.KoinHolder
import com.jalnerio.data.apis.markets.ConfigService
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * The market sources behind MarketRepository, the market switch of the launcher's startup, and the
 * device details' memory and storage parts. Lines without a surviving registration are written from
 * the bodies named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val marketsModule = module {
    // The marketplaces endpoint, a single as bj ModuleDefinitions kind 2 registers it; body as
    // app/injection2 DefinitionLambda kind 2, whose Retrofit holder (api.DefinitionFactoryHolder, which
    // no file declares) is KoinHolder's Retrofit, as the other services are created.
    single<ConfigService> { KoinHolder.resolveService().create(ConfigService::class.java) }
    // Body as app/injection2 DefinitionLambda kind 3; Guess: the registration is lost, a single.
    single { MarketplaceRepository(get()) }

    // Guess: the registrations are lost; the market sources are singles, bodies app.di6
    // DefinitionDispatcher 5 and 6.
    single(definition = DefinitionDispatcher(5) as Definition<LocalMarketSource>)
    single(definition = DefinitionDispatcher(6) as Definition<EmbeddedMarketSource>)
    // The market DAOs of the database, as app/di/modules2 ModuleRegistrar kind 28 registers them.
    factory(definition = AppDatabaseProvider(5) as Definition<MarketPlaceDaoImpl>)
    factory(definition = AppDatabaseProvider(6) as Definition<MarketDao>)

    // Guess: the registration is lost (app/di7 LostServiceDefinition 17 builds another version's
    // switcher); a factory, as the startup's other steps.
    factory<EldaTroHandler> { MarketSwitcher(get(), get(), get<MarketRepository>()) }

    // The device details' memory and storage parts, bodies as app/di12 ModuleDefinitions kinds 16
    // and 17 (another version's group); Guess: the registrations are lost, singles as the details.
    single<ConnectivityStore> { NetworkMonitor(androidContext()) }
    single<ConnectivityConfig> { ConnectivityReceiver(androidContext()) }
}
