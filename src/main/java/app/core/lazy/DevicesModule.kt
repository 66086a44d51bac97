package app.core.lazy

import app.checkups.orderlines.OrderLinesDataSource
import app.di.ModuleDefinition
import app.diagnostic5.DiagnosticOrdersMapper
import app.diagnostic5.DiagnosticOrdersViewModel
import app.pages.PageRepository
import app.pages.PageRepositoryApi
import app.quasaro.JalmeDexUseCase
import com.jalnerio.data.apis.checkups.CheckupsService
import diagnostic.model.DiagnosticContext
import onboardingflow.DiagnosticOnboardingViewModel
import onboardingflow.DiagnosticOnboardingViewModelImpl
import org.koin.dsl.bind
import buyback.funnel.viewmodel.ChatBaseViewModel
import buyback.funnel.viewmodel.JalmeDexViewModel
import device.info.DeviceModelInfoLoader
import device.info.DeviceModelInfoProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import app.battery.BatteryMonitor
import app.battery.BatteryStatsProvider
import app.cart.marker.DeviceFeatureChecker
import app.config8.CameraFacingDetector
import app.config8.CameraInfoProvider
import app.device.capability.Diagnostic
import app.di.holder.KoinDefinitionFactory
import app.diagnostic.DiagnosticViewModel
import app.diagnostic.notification.NotificationEngagementDiagnostic
import app.diagnostic2.TestsSuitesViewModel
import diagnosticflow.DiagnosticDestination
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf

/** What the devices screens and the diagnostics resolve. */
internal val devicesModule = module {
    // The devices tab's view model (DevicesHomeFragment resolves its base ChatBaseViewModel, as
    // app/compose/content LostFactoryLambda kind 20 does), as app/di2 jalmeDexModule registers it
    // (a viewModel; its first-commit body is lost, written from its base and screen).
    viewModel<ChatBaseViewModel> { JalmeDexViewModel(get(), get(), get(), get(), get(), get<JalmeDexUseCase>()) }
    // This device's brand, marketing name and storage, which the devices tab and the diagnostic read
    // (app/di/holder KoinDefinitionFactory kind 14 resolves it). Guess: the registration is lost; a
    // factory over its one implementation.
    factory<DeviceModelInfoProvider> { DeviceModelInfoLoader(get()) }

    // The diagnostic onboarding (DiagnosticOnboardingActivity and its steps). Guess: no registration or
    // body survives; a viewModel of its one implementation.
    viewModel<DiagnosticOnboardingViewModel> { DiagnosticOnboardingViewModelImpl() }
    // Its order check (OrderPickFragment, with the run's DiagnosticContext): body as app/cache6
    // DefinitionDispatcher kind 25, and its mapper, kind 23.
    viewModel { params -> DiagnosticOrdersViewModel(get(), params.get<DiagnosticContext>(), get(), get(), get()) }
    factory { DiagnosticOrdersMapper(get()) }
    // The order lines it lists, as app/di19 ModuleConfigurator registers them (a single, bound as the
    // api), from the checkups service and its source, as app/di LostKoinModuleBlocks kind 26 registers
    // them (bodies app/di ModuleDefinition kinds 20 and 21).
    single { PageRepository(get()) } bind PageRepositoryApi::class
    single<CheckupsService>(definition = ModuleDefinition(20))
    factory<OrderLinesDataSource>(definition = ModuleDefinition(21))

    // The diagnostic that the onboarding opens (DiagnosticOnboardingActivity.openNextScreen, with the
    // run's DiagnosticContext): app/di/holder KoinDefinitionFactory kind 27 (DiagnosticNavParams).
    factory<DiagnosticDestination> { KoinDefinitionFactory(27).invoke(this, it) as DiagnosticDestination }
    // DiagnosticActivity's view model: KoinDefinitionFactory kind 14, and what it is built from: the
    // battery (body as app/di/modules3 LostModuleDefinitions kind 4, registered as its provider type),
    // the device's features (body as app/di8 LostDefinitionFactory kind 19) and its cameras (body as
    // app/di/modules3 LostModuleDefinitions kind 16; Guess: bound as its interface).
    viewModel { KoinDefinitionFactory(14).invoke(this, it) as DiagnosticViewModel }
    factory<BatteryStatsProvider> { BatteryMonitor(androidContext()) }
    factory { DeviceFeatureChecker(get<CameraInfoProvider>(), androidContext()) }
    factory<CameraInfoProvider> { CameraFacingDetector(androidContext()) }
    // The test suites screen's view model (TestsSuitesFragment, with the diagnostic and the activity's
    // intent): body as app/services/shop ModuleDefinitions kind 16 (its lost m0_2.i.f is the process
    // lifecycle), and the leave reminder it posts: body as di/modules LostDefinitionFactory kind 25.
    viewModel { params ->
        TestsSuitesViewModel(get(), params.get<Diagnostic>(), ProcessLifecycleOwner.get().lifecycle,
            get<NotificationEngagementDiagnostic> { parametersOf(params.get<Intent>()) })
    }
    factory { params -> NotificationEngagementDiagnostic(androidContext(), params.get<Intent>()) }
}
