package app.core.lazy

import app.browser2.UriResultCallback
import app.browser2.ViewIntentLauncher
import app.checkout.error.FactoryDefinition
import app.di13.DefinitionLambda
import app.di8.PriceDropServices
import app.download.SessionApi
import app.download2.Downloader
import app.download2.FileDownloader
import app.di.modules3.ModuleDefinitions
import app.foundation.descriptor.NavigationDescriptor
import app.gdpr.consent.GdprConsentDispatcher
import app.gdpr.consent2.ThirdPartyStatusHandler
import app.mvi.PermissionChecker
import app.nav.context.NavDirectionContext
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters
import app.repository.AnalyticsConfig
import app.repository.DataRepository
import app.talvino.TalviNoViewModel
import app.ui.loader.DomainUrlResolver
import com.jalnerio.features.maintenance.model.MaintenanceViewModel
import com.jalnerio.features.maintenance.model.MaintenanceViewModelImpl
import flags.MaintenanceFlagsRepository
import imagesviewer.ImagesViewerRouter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import session.CookieRefresher
import session.SessionRefresher
import webview.WebNavParam
import webview.navigation.WebViewNavigation
import webview.viewmodel.WebviewViewModel

/**
 * What the web view, images viewer, GDPR consent and maintenance screens resolve. Lines without a
 * surviving registration are written from the bodies named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val startScreensModule = module {
    // The web view's direction for a page's params, as app/di15 KoinModuleBlock kind 1 registers it
    // (body as app/di12 ModuleDefinitions kind 27).
    factoryOf(::WebViewNavigation) bind WebNavParam::class
    // The two web view screens' view models, bodies as app/checkout/error FactoryDefinition kinds 8
    // and 9 (their page params come from the screens' parameters); the registrations are lost.
    viewModel(definition = FactoryDefinition(2, 8) as Definition<WebviewViewModel>)
    viewModel(definition = FactoryDefinition(2, 9) as Definition<TalviNoViewModel>)
    // Guess: the registration is lost; the cookie refresh, by its one implementation.
    factory<CookieRefresher> { SessionRefresher(get(), get()) }
    // As app/di KoinModuleBlocks kind 3 registers it (its module holder is lost).
    factoryOf(::DataRepository) bind AnalyticsConfig::class
    // The web gateway service and its data source (app/config7 DiModuleInitializer kind 24).
    includes(PriceDropServices.priceDropService)
    // Body as di2 LostDependencyDefinition kind 28; the registration is lost.
    factory { DomainUrlResolver(get()) }
    // The download delegate (body app/di13 DefinitionLambda kind 15, which app/di13 ModuleLambda
    // kind 3 registers for the recycling screens), here under the type the web view models take.
    // Guess: the web view's own registration is lost.
    factory(definition = DefinitionLambda(2, 15) as Definition<SessionApi>)
    // Body as app/di7 LostServiceDefinition kind 25; the registration is lost.
    factory { PermissionChecker(get()) }
    // Body as app/di12 ModuleDefinitions kind 18; the registration is lost.
    factory<Downloader> { FileDownloader(get(), get()) }
    // Body as app/di10 LostFactoryBlock kind 9; the registration is lost.
    factory<UriResultCallback> { ViewIntentLauncher(androidContext()) }

    // The consent screen's direction, which the launcher's consent gate posts (ConfigDelegate);
    // body as app.di.modules3 ModuleDefinitions kind 19, the registration is lost.
    factory(definition = ModuleDefinitions(19) as Definition<NavigationDescriptor>)
    // Guess: the registrations are lost (the view model itself is written from its screens); the
    // consent screen's view model and its status handler, from their constructors.
    viewModel { GdprConsentDispatcher(get(), get(), get(), get()) }
    factory { ThirdPartyStatusHandler(get(), get()) }

    // The images viewer's direction for its params and navigation context (the parameters its
    // destinations pass, in that order), body as app/di/definitions DefinitionDispatcher kind 0; the
    // registration is lost. The viewer's view model is in injection.ImagesViewerInjection, which the
    // screen loads.
    factory<BundleTracker> { (params: ImagesViewerParameters, direction: NavDirectionContext) ->
        ImagesViewerRouter(androidContext(), params, direction)
    }

    // Guess: the registrations are lost (the maintenance view model and the flags repository are
    // written from their callers). The flag that the startup watcher (MaintenanceFlagsWatcher)
    // follows for the process, and the maintenance screen's view model, which the screen resolves
    // with its intent extras (unused here).
    single { MaintenanceFlagsRepository(get(), get()) }
    viewModel<MaintenanceViewModel> { MaintenanceViewModelImpl(get(), get()) }
}
