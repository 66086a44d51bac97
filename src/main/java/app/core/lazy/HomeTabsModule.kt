package app.core.lazy

import app.braze.contentcards2.BrazeJalmeDexProvider
import app.braze.contentcards2.ContentCardProvider
import app.continuation.DeviceDetector
import app.continuation.ProfileSettings
import app.devices.ShouldShowDevicesNoTipsUseCase
import app.home5.HomeViewModel
import app.listing3.ItemListLoader
import app.listing3.SearchHomeUseCase
import app.nav.DestinationResolver
import app.nav.DestinationSource
import app.screen.base3.JalmeDexViewModel
import com.braze.Braze
import destination.LoggedInDestinationResolver
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import productsviewmodel.DefaultProductsTabViewModel
import app.util2.BuybackLogger
import app.stacktrace.DestinationResolver as DiagnosticOrderDestination

/** What the search (products), buyback and devices tabs resolve. */
internal val homeTabsModule = module {
    // The search tab (ProductsTabHomeFragment). Its shop home view model, which the tab resolves
    // (ViewModelInitializer kind 18); Guess: no registration or body survives, built from its
    // constructor.
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    // Its item load, the navigation categories (body as app/store KoinDefinitionInvoker kind 9).
    factory<SearchHomeUseCase> { ItemListLoader(repository = get()) }
    // The tab's own view model (ViewModelFactoryLambda kind 25); Guess: no registration or body
    // survives, built from its constructor.
    viewModel { DefaultProductsTabViewModel(get(), get()) }
    // What the tab view models navigate through: body as app/store KoinDefinitionInvoker kind 8,
    // with the order diagnostic's destination (body as app/di7 LostServiceDefinition kind 28).
    factory<DestinationSource> { DestinationResolver(buildDiagnosticOrderDirection = get()) }
    factory<DiagnosticOrderDestination> { LoggedInDestinationResolver(userRepository = get()) }

    // The buyback tab. The tab destination's feature (OfferEventN -> BuybackHomeFeatureProvider) is
    // in homeModule; the tab loads its view model's definition itself (homemodules.BuybackHomeModules,
    // app/di/definitions2 DefinitionFactory kind 27). What that view model fetches its questions
    // through, and its detection logger, as app/di3 LostDiModuleInit kind 1 registers them (factories;
    // their bodies, app.di2 ModuleDefinition kinds 3 and 2, are lost: built from their constructors).
    // The questions funnel's proxy (ModuleDefinitions kind 19) takes it as DeviceDetector.
    factory { DeviceDetector(get(), get(), get()) } bind ProfileSettings::class
    factory { BuybackLogger(get()) }

    // The devices tab. Its two destinations' features (AuthTokenStore -> DevicesHomeTabProvider,
    // AuthTokenSource -> JalmeDexTabProvider) and the tips' status use case come with app/di
    // KoinModuleBlocks kind 11, which launcherStartModule includes.
    // The tips screen's view model (JalmeDexHomeFragment), as app/di2 jalmeDexModule registers it.
    viewModel { JalmeDexViewModel(get(), get(), get(), get(), get()) }
    // Its tip cards, from Braze's cached content cards (body as di/modules LostDefinitionFactory
    // kind 22); Guess: the registration is lost, a factory.
    factory<ContentCardProvider> { BrazeJalmeDexProvider(Braze.getInstance(androidContext()), get()) }
    // Guess: no registration or body survives; a factory over the app's preferences.
    factory { ShouldShowDevicesNoTipsUseCase(androidContext()) }
}
