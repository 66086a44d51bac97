package app.core.lazy

import app.api.model.ApiModelMarker
import app.base.InboxViewModel
import app.cart.indicator.IsCartIndicatorVisibleFlowUseCase
import app.core.registry.ServiceRegistry
import app.coroutines3.ParcelableState
import app.devices.AnalyticsEvents
import app.devices.AnalyticsTracker
import app.devices.BrazeDevicesEnabled
import app.devices.DevicesAvailability
import app.devices.DevicesRepository
import app.devices.DevicesSettings
import app.devices.LocalDevicesSettings
import app.devices.repository.DevicesRepositoryImpl
import app.di3.DiModuleInit
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.inbox.navigation.AppInboxEntry
import app.nav.context.NavigationRequest
import app.navigation.modules.OnboardingEntryPoint
import app.onboarding2.OnboardingViewModel
import app.review7.AppReviewPreferences
import app.screens.BaseScreen
import app.screens.PushOptInScreen
import app.session6.SessionInfoPreferences
import buyback.config.BuyBackFlags
import cart.GetCartLocalSomethingInTheCartUseCase
import notifoptin.PushNotifRationaleDestination
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind
import org.koin.dsl.module

/** What the onboarding, push permission rationale, app inbox and in-app review screens resolve. */
internal val onboardingScreensModule = module {
    // The onboarding's entry, the NavigationRequest that the launcher's ServiceDelegate resolves once the
    // GDPR gate lets it through: body as app/di6 LostDefinitionDispatcher kind 0; Guess: its registration
    // is lost, a factory.
    factory<NavigationRequest> { OnboardingEntryPoint(androidContext()) }
    // The onboarding screen's view model (app.onboarding2); Guess: no registration or body survives,
    // built from its constructor.
    viewModel { OnboardingViewModel(get(), get(), get(), get()) }
    // Its buyback flag holder, body as app/di6 LostDefinitionDispatcher kind 1; Guess: a factory.
    factory { BuyBackFlags(get<IsBuybackEnabledUseCase>()) }
    // Whether its end opens the devices sync: the devices feature's availability and what it is built from,
    // registered as app/di16 LostDependencyModuleLambda kind 13 registers them (factories, each bound to its
    // interface; their bodies, BoundModuleDefinitions(2, 9) and (2, 10), are lost: built from their
    // constructors), with the sync's settings of the same block, and the local devices repository as app/di3
    // LostDiModuleInit kind 14 does.
    factory { DevicesAvailability(get(), get()) } bind AnalyticsTracker::class
    factory<AnalyticsEvents> { BrazeDevicesEnabled(get(), get()) }
    factory<DevicesSettings> { LocalDevicesSettings(get()) }
    factory<DevicesRepository> { DevicesRepositoryImpl(androidContext()) }

    // The push permission rationale: its entry and its view model, bodies as app/di22 ServiceDefinitions'
    // (a factory; the view model with the origin the screen was opened with as its parameter, bound here
    // to the type its screen resolves, BaseScreen).
    factory { PushNotifRationaleDestination(context = androidContext()) }
    viewModel<BaseScreen> { (origin: ParcelableState) -> PushOptInScreen(get(), get(), get(), origin) }

    // The app inbox: its entry, body as app/config/constants KoinDefinitionDispatcher kind 22, under its
    // own type (home's inbox direction, home.navigation.HomeDestination.SuccessView, resolves it) and the
    // one that app.devices.destinations.InboxDestination resolves (Guess: its registration is lost, a
    // factory); its view model, body as app/ui/state4 DependencyFactory kind 2; and the cart indicator
    // it shows. Guess: the indicator's registration is lost; its one implementation, a factory.
    factory { AppInboxEntry(androidContext()) } bind ApiModelMarker::class
    viewModel { InboxViewModel(get(), get(), get(), get()) }
    factory<IsCartIndicatorVisibleFlowUseCase> { GetCartLocalSomethingInTheCartUseCase(get()) }

    // The in-app review that home requests: its eligibility, request counter, repository and handler
    // (app/di3 DiModuleInit kind 2, whose module app.core.registry.ServiceRegistry holds) and the Play
    // review client (kind 15), whose module no file builds.
    includes(
        ServiceRegistry.serviceProvider,
        module(moduleDeclaration = DiModuleInit(15) as ModuleDeclaration),
    )
    // The stores the review repository reads: the review requests, body as app/di22 ServiceDefinitions'
    // (AppReviewPreferences.create over the application context, which is its constructor), and the
    // sessions and crashes, body as app/di/definitions DefinitionDispatcher kind 28; Guess: factories.
    factory { AppReviewPreferences(androidContext()) }
    factory { SessionInfoPreferences(androidContext()) }
}
