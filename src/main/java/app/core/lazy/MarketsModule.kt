package app.core.lazy

import api.storage.ApiStorageHolder
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.device5.ConnectivityConfig
import app.device5.ConnectivityReceiver
import app.device5.ConnectivityStore
import app.device5.NetworkMonitor
import app.di.holder.KoinDefinitionFactory
import app.di11.AppDatabaseProvider
import app.di6.DefinitionDispatcher
import app.di7.ServiceDefinition
import app.markets.EldaTroHandler
import app.markets3.EmbeddedMarketSource
import app.markets3.LocalMarketSource
import app.marketplaces.MarketplaceRepository
import app.payment4.AdyenRepository
import app.payment4.PaymentRepository
import app.payment7.PaymentApiClient
import app.review2.KoinHolder
import com.jalnerio.data.apis.markets.ConfigService
import com.jalnerio.data.apis.payment.PaymentService
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module
import app.coroutines7.MarketSelectionInteractor
import app.nav.market.EldaTroDestination
import app.markets.LocaleContextProvider
import app.markets.LocaleContextSource
import entry.MarketEntry
import hiddenmode.HiddenModeGate
import entry.SelectionParams

/**
 * The market sources behind MarketRepository, the market switch of the launcher's startup with what
 * it resets (API host, payment methods), the market switch screen, and the device details' memory and storage parts. Lines
 * without a surviving registration are written from the bodies named at each line.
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

    // Body as app/di7 ServiceDefinition kind 17; Guess: the registration is lost, a factory, as the
    // startup's other steps.
    factory(definition = ServiceDefinition(17) as Definition<EldaTroHandler>)
    // What the switch resets. The API host's storage, body as app/di/holder KoinDefinitionFactory
    // kind 23 (KoinHolder's ApiStorage); Guess: the registration is lost, a single.
    single<ApiStorageHolder> { KoinDefinitionFactory(23).invoke(this, it) as ApiStorageHolder }
    // The payment repository and its cached payment methods, body as app/di8 LostDefinitionFactory
    // kind 15; Guess: the registration is lost, a single, so the switch clears the shared cache.
    single<AdyenRepository> { PaymentRepository(get()) }
    // Its client and service, bodies as app/store KoinDefinitionInvoker kinds 2 and 3 (an unbuilt
    // group), the service from KoinHolder's Retrofit as ConfigService above; Guess: the registrations
    // are lost, the service a single.
    factory { PaymentApiClient(get()) }
    single<PaymentService> { KoinHolder.resolveService().create(PaymentService::class.java) }

    // The device details' memory and storage parts, bodies as app/di12 ModuleDefinitions kinds 16
    // and 17 (another version's group); Guess: the registrations are lost, singles as the details.
    single<ConnectivityStore> { NetworkMonitor(androidContext()) }
    single<ConnectivityConfig> { ConnectivityReceiver(androidContext()) }

    // The market switch screen, registered as app/di18 LostDiModuleInitializer kind 4 registers it
    // (factories). Its use cases: Guess: the registration is lost; from its constructor (data/cache
    // FactoryLambda kind 4 builds another version's).
    factory { MarketSelectionInteractor(get(), get(), get(), get()) }
    // What it reads besides the markets loader and the switch: the localized context, body as
    // app/shared/pricelazy LostServiceDefinitions kind 7; Guess: the registration is lost, a factory.
    factory<LocaleContextSource> { LocaleContextProvider(get(), get()) }
    // Guess: the hidden mode gate's registration is lost; from its constructor, a factory.
    factory { HiddenModeGate(get()) }
    // Its view model is in marketModule.
    // Its destination, the entry.MarketEntry that the launcher's and the profile's destinations resolve
    // with their SelectionParams; body as app/config/constants KoinDefinitionDispatcher kind 15, a
    // factory as app/di17 DiModuleFactory kind 22 registers it.
    factory<MarketEntry> { params -> EldaTroDestination(androidContext(), params.get<SelectionParams>()) }
}
