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
import app.connectivity3.StartViewModel
import app.dispatch4.AudioPlayer
import app.dispatch4.AudioPlayer2
import diagnostic.speaker.SpeakerTestViewModel
import app.connectivity.Tag
import app.connectivity.WirelessController
import app.connectivity3.ConnectivityViewModel
import app.connectivity3.WifiConnectivityViewModel
import app.geocode.AddressGeocoder
import app.geocode.Geocoder2
import app.geocode.LocationManagerSource
import app.geocode.LocationSource
import app.ui.toggle.BluetoothStateMonitor
import app.ui.toggle.NetworkStateMonitor
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.GPSTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment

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
    // The connectivity suite's first step (ConnectivityTestSuiteFragment, with its host, the test
    // suites screen): body as di/ModuleDefinitions kind 12 (the diagnostic and the permission
    // checker). The fragment hands its host; the diagnostic is the host's.
    viewModel { params ->
        StartViewModel((params.get<TestsSuitesFragment>()).sharedViewModelLazy.value, get())
    }
    // The connectivity test screen (ConnectivityTestFragment, with the diagnostic): body as
    // di/ModuleDefinitions kind 14, its four cards resolved with the same diagnostic, each card's
    // body as kinds 15 to 17 and 19 in this version's forms: the Wi-Fi and mobile data switches
    // (app/di/modules3 ModuleDefinitions kinds 25 and 24), Bluetooth's (kind 23), the radio
    // settings (app/di8 LostDefinitionFactory kind 20), the location (Guess: the platform's location
    // manager) and the address lookup (app/shared/pricelazy LostServiceDefinitions kind 11).
    viewModel { params ->
        val diagnostic = params.get<Diagnostic>()
        ConnectivityTestViewModel(get(), diagnostic, get(),
            get { parametersOf(diagnostic) }, get { parametersOf(diagnostic) },
            get { parametersOf(diagnostic) }, get { parametersOf(diagnostic) })
    }
    factory { params ->
        WifiConnectivityViewModel(params.get(), get(), NetworkStateMonitor(androidContext(), 1), get(), get())
    }
    factory { params ->
        ConnectivityViewModel(params.get(), get(), NetworkStateMonitor(androidContext(), 0), get(), get(),
            get<DeviceFeatureChecker>())
    }
    factory { params ->
        app.connectivity3.DiagnosticViewModel(params.get(), get(), BluetoothStateMonitor(androidContext()), get(),
            get(), get(), get())
    }
    factory { params -> GPSTestViewModel(params.get(), get(), get(), get(), get(), get(), get()) }
    factory<Tag> { WirelessController(androidContext()) }
    factory<LocationSource> { LocationManagerSource(androidContext()) }
    factory<Geocoder2> { AddressGeocoder(androidContext()) }
    // The speakers test (SpeakersTestSuiteFragment, with the diagnostic): body as app/services/shop
    // ModuleDefinitions kind 27, and the sound it plays. Guess: no registration of the player
    // survives; a factory over its one implementation.
    viewModel { params -> SpeakerTestViewModel(get(), params.get(), get(), get()) }
    factory<AudioPlayer> { AudioPlayer2(androidContext()) }
}
