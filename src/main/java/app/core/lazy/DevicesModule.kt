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
import diagnostic.voicecall.VoiceCallTestViewModel
import diagnostic.biometric.BiometricTestViewModel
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
import android.content.res.Resources
import app.grid.TouchTestViewModel
import app.tradein.cart.TradeInCartViewModel
import app.buyback.DiagnosticStateResolver
import buyback.BuyBackFunnelCheck
import buyback.CanStartBuyBackFunnel
import org.koin.core.module.dsl.factoryOf
import diagnostic.health.HealthViewModel
import app.device.DeviceCheck
import app.device.EmulatorChecker
import app.state6.BrightnessTestViewModel
import app.state6.BrightnessPermissionViewModel
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessRunningViewModel
import app.state6.BrightnessQuestionViewModel
import app.haptics.VibratorDiagnosticTest
import app.viewmodel.factory.WaterDiagnosticTest
import dalrobex.DalrobexDiagnosticTest
import diagnostic.test.declarative.DeclarativeTestViewModel
import diagnostic.test.declarative.DeclarativeScreenTestViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import app.diagnostics2.DiagnosticEligibility
import order.OrderExpiryCheck
import order.ProductGradeTestableChecker
import app.buttontest.ButtonTestViewModel
import app.designsystem.tokens.ServiceDefinitions
import app.cart.marker.Marker
import app.device.brightness.ScreenBrightness
import app.device.brightness.ScreenOffListener
import app.device.brightness.ScreenStateMonitor
import app.device.brightness.SystemBrightnessController
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.timeout.AccelerometerTestVariant
import diagnostic.model.DeviceFeature
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model.MultiTouchTestViewModel
import app.tutorial.ScreenColorsViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capabilities.DiagnosticResultsViewModel
import app.checkout.diagnostic.DiagnosticHolder
import app.diagnosis.DiagnosisNavigator
import app.permissions.PermissionGroups
import health.HealthManagementDestination
import app.ui.events.RetryEffect
import app.ui.events.NavigationEffect
import app.ui.events.DismissEffect
import app.touchinput.provider.TouchInputStarterProvider
import app.touchinput.provider.TouchInputTestProvider
import app.handlers.DiagnosisStartHandler
import ui.disclaimer.DiagnosisResultDestination
import app.camera.CameraFacing
import diagnostic.camera.CameraBeforeStepViewModel
import diagnostic.camera.CameraParentViewModel
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.camera.CameraTestViewModel
import media.MediaFileContext
import app.dialog2.ParcelableRouteBase
import app.dialog2.Route
import health.diagnosis.navigation.PositiveOrFailureNavigator
import app.dialog2.InteractiveRoute
import app.dialog2.DialogButtonParams
import health.diagnosis.navigation.DiagnosisNavigationParams
import app.diagnostic.sensor.SensorDiagnosticViewModel
import app.sensors2.AccelerometerSensor
import app.sensors2.GyroscopeSensor
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.auth4.JourneyParams
import app.base4.DevicesOnboardingViewModel
import app.screen.content.DeviceOnboardingViewModel
import app.connectivity3.LocationPermissionViewModel
import app.dispatch4.AudioRecorder
import app.dispatch4.AudioRecorderController
import galvevel.MicrophonePermissionCheckViewModel
import galvevel.MicrophonePermissionViewModel
import galvevel.MicrophoneTestViewModel
import diagnostic.sensor.ProximitySensorTest
import app.sensors2.ProximitySensor
import diagnostic.torch.TorchDiagnosticTest
import app.config8.TorchController
import app.mvi.PermissionChecker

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

    // The devices onboarding (OnboardingDevicesActivity), which the app onboarding's end opens when devices are
    // available, and the device sync (DeviceSyncActivity) that it opens: their view models as app/di2
    // jalmeDexModule registers them (the sync's settings are in onboardingScreensModule, beside their block's other devices pieces).
    viewModel { DevicesOnboardingViewModel(get(), get(), get(), get()) }
    // Guess: the activity hands over its intent's extras, in which the direction's JourneyParams stand under
    // "PARAM_SCREEN_DIRECTION" (ui.navigation.DirectionHandler); the lost glue read them from there.
    viewModel { params ->
        val journey = BundleCompat.getParcelable(params.get<Bundle>(), "PARAM_SCREEN_DIRECTION", JourneyParams::class.java)!!
        DeviceOnboardingViewModel(get(), get(), get(), get(), get(), journey, get(), get())
    }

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
    // The connectivity suite's location permission step (ConnectivityPermissionFragment, with the diagnostic),
    // which the suite shows first when a GPS test is planned and location access is missing. Its body as
    // di/ModuleDefinitions kind 13 is another version's (no diagnostic). Guess: a viewModel over this
    // version's constructor.
    viewModel { params -> LocationPermissionViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    // The speakers test (SpeakersTestSuiteFragment, with the diagnostic): body as app/services/shop
    // ModuleDefinitions kind 27, and the sound it plays. Guess: no registration of the player
    // survives; a factory over its one implementation.
    viewModel { params -> SpeakerTestViewModel(get(), params.get(), get(), get()) }
    // The voice call test (VoiceCallTestSuiteFragment, with the diagnostic), which a device with telephony runs
    // after the speakers: body as app/services/shop ModuleDefinitions kind 28. Guess: no registration survives;
    // a viewModel, as the speakers'.
    viewModel { params -> VoiceCallTestViewModel(get(), params.get(), get(), get()) }
    factory<AudioPlayer> { AudioPlayer2(androidContext()) }
    // The microphone test (MicroTestSuiteFragment, with the diagnostic) and its two steps, the permission and
    // the recording (MicroPermissionFragment and MicroTestFragment, with the diagnostic and the suite's check):
    // bodies as app/services/shop ModuleDefinitions kinds 24, 25 and 26, and the recorder they record with.
    // Guess: no registration of them or of the recorder survives; viewModels, and a factory over the
    // recorder's one implementation.
    viewModel { params ->
        MicrophonePermissionCheckViewModel(get<Resources>(), params.get<Diagnostic>(), get<PermissionChecker>(), get<AnalyticsRouter>())
    }
    viewModel { params ->
        MicrophonePermissionViewModel(get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class), get<AnalyticsRouter>(),
            params.elementAt<MicrophonePermissionCheckViewModel>(1, MicrophonePermissionCheckViewModel::class))
    }
    viewModel { params ->
        MicrophoneTestViewModel(get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class), get<AnalyticsRouter>(),
            get<AudioRecorderController>(), get<AudioPlayer>(),
            params.elementAt<MicrophonePermissionCheckViewModel>(1, MicrophonePermissionCheckViewModel::class))
    }
    factory<AudioRecorderController> { AudioRecorder(androidContext()) }
    // The screen colours test (ScreenColorTestFragment, with the diagnostic), as app/di3 DiModuleInit
    // kind 22 registers it (a factory), body as app/di/holder KoinDefinitionFactory kind 15.
    factory<ScreenColorsViewModel> { KoinDefinitionFactory(15).invoke(this, it) as ScreenColorsViewModel }
    // The touch screen test (TouchScreenTestFragment, with the diagnostic): body as app/di/modules3
    // LostModuleDefinitions kind 5. Guess: its registration is lost; a viewModel.
    viewModel { params -> TouchTestViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    // The multi-touch test (MultiTouchTestFragment, with the diagnostic): body as app/di
    // ModuleDefinition kind 11. Guess: its registration is lost; a viewModel.
    viewModel<MultiTouchTestViewModel>(definition = ModuleDefinition(11))
    // The timeout sheet of a test (TimeoutBottomSheetDialogFragment, with the diagnostic, its test
    // types and the timeout variant): body as app/shared/pricelazy LostServiceDefinitions kind 19.
    // Guess: its registration is lost; a viewModel.
    viewModel { params ->
        DiagnosticTimeoutViewModel(get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class),
            params.elementAt<Array<DeviceFeature>>(1, Array<DeviceFeature>::class),
            params.elementAt<AccelerometerTestVariant>(2, AccelerometerTestVariant::class), get())
    }
    // The declarative steps, each with the diagnostic: the vibrator (VibratorTestFragment; body as
    // app/di8 LostDefinitionFactory kind 12), and the water, SIM lock, body state, screen state and
    // functional checks (Water-, SimLock-, DeviceBodyState-, ScreenState- and FunctionalTestFragment;
    // bodies as app/cache6 DefinitionDispatcher kinds 17, 16, 14, 15 and 12) with their eligibility
    // (kind 19) over its order-date check (app/di10 LostFactoryBlock kind 8). Guess: their
    // registrations are lost; viewModels, and factories for the helpers.
    viewModel { params -> VibratorDiagnosticTest(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    viewModel { params -> WaterDiagnosticTest(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    viewModel { params -> DalrobexDiagnosticTest(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    viewModel { params -> DeclarativeTestViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>(), get()) }
    viewModel { params -> DeclarativeScreenTestViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>(), get()) }
    viewModel { params -> FunctionalDeclarativeScreen(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    factory { DiagnosticEligibility(get()) }
    factory<ProductGradeTestableChecker> { OrderExpiryCheck() }
    // The torch test (TorchTestFragment, with the diagnostic): body as app/di/definitions DefinitionDispatcher
    // kind 13, over the torch that it asks for as its ConfigMarker (body as app/di/modules3 LostModuleDefinitions
    // kind 17). Guess: their registrations are lost; a viewModel and a factory.
    viewModel { params ->
        TorchDiagnosticTest(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>(), get<TorchController>())
    }
    factory { TorchController(androidContext()) }
    // The buttons test (TeltaTiaTestFragment, with the diagnostic): body as app/designsystem/tokens
    // ServiceDefinitions kind 16, its capabilities the device's features (as the connectivity cards
    // take them) and its screen-off source the screen state monitor (Guess: no registration of
    // either survives).
    viewModel { params -> ServiceDefinitions(16).invoke(this, params) as ButtonTestViewModel }
    factory<Marker> { get<DeviceFeatureChecker>() }
    factory<ScreenOffListener> { ScreenStateMonitor(androidContext()) }
    // The accelerometer and gyroscope test (AccelerometerTestSuiteFragment, with the diagnostic): body as
    // di/modules LostDefinitionFactory kind 26, and its two sensors, bodies as app/injection2 DefinitionLambda
    // kinds 25 and 24 (a group kept out of the build). Guess: their registrations are lost; a viewModel and
    // factories.
    viewModel { params ->
        SensorDiagnosticViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>(), get(), get())
    }
    factory { AccelerometerSensor(androidContext()) }
    factory { GyroscopeSensor(androidContext()) }
    // The proximity test (ProximityTestSuiteFragment, with the diagnostic): body as app/services/shop
    // ModuleDefinitions kind 17, and its sensor, body as app/injection2 DefinitionLambda kind 23. Guess: their
    // registrations are lost; a viewModel and a factory.
    viewModel { params ->
        ProximitySensorTest(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>(), get<ProximitySensor>())
    }
    factory { ProximitySensor(androidContext()) }
    // The fingerprint test (BiometricTestFragment, with the diagnostic), which a device with a fingerprint sensor
    // runs: body as app/shared/pricelazy ServiceDefinitions kind 16 (in its Lost part). Guess: its registration is
    // lost; a viewModel.
    viewModel { params -> BiometricTestViewModel(get<Resources>(), params.get<Diagnostic>(), get<AnalyticsRouter>()) }
    // The cameras test (CameraTestFragment, with the diagnostic) and its steps (the intro, the permission
    // and each camera's capture, with the diagnostic and the parent): bodies as app/di22 serviceModule's
    // four viewModels (a module that appModule does not include); the permission checker and the media
    // files are the ones startScreensModule and ordersModule register.
    viewModel { params ->
        CameraParentViewModel(get<Resources>(), params.get<Diagnostic>(), get<CameraInfoProvider>(),
            get<app.mvi.PermissionChecker>(), get<AnalyticsRouter>())
    }
    viewModel { params ->
        CameraTestViewModel(params.elementAt<CameraFacing>(1, CameraFacing::class),
            params.elementAt<CameraParentViewModel>(2, CameraParentViewModel::class), get<MediaFileContext>(),
            get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class), get<AnalyticsRouter>())
    }
    viewModel { params ->
        CameraBeforeStepViewModel(get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class), get<AnalyticsRouter>(),
            params.elementAt<CameraParentViewModel>(1, CameraParentViewModel::class))
    }
    viewModel { params ->
        CameraPermissionStepViewModel(get<Resources>(), params.elementAt<Diagnostic>(0, Diagnostic::class), get<AnalyticsRouter>(),
            params.elementAt<CameraParentViewModel>(1, CameraParentViewModel::class))
    }
    // The brightness test (BrightnessTestFragment, through app/diagnostic/brightness
    // ViewModelFactoryLambda cases 0 to 4): the test with the diagnostic and its four steps with the
    // test, bodies as app/store KoinDefinitionInvoker kinds 22, 18, 19, 20 and 21. Guess: their
    // registrations are lost; viewModels.
    viewModel { params -> BrightnessTestViewModel(get(), params.get<Diagnostic>(), get(), get()) }
    viewModel { params -> BrightnessPermissionViewModel(params.get<BrightnessTestViewModel>(), get(), get()) }
    viewModel { params -> BrightnessPreStartViewModel(params.get<BrightnessTestViewModel>(), get()) }
    viewModel { params -> BrightnessRunningViewModel(params.get<BrightnessTestViewModel>(), get(), get()) }
    // The running step's brightness control (KoinDefinitionInvoker kind 20's scope.get()): body as app/injection2
    // DefinitionLambda kind 10. Guess: its registration is lost; a factory.
    factory<ScreenBrightness> { SystemBrightnessController(androidContext()) }
    viewModel { params -> BrightnessQuestionViewModel(params.get<BrightnessTestViewModel>(), get(), get()) }
    // The upload screen's checks (DiagnosticUploadFragment, with the diagnostic) and the root check
    // they run: bodies as app/injection2 DefinitionLambda kinds 11 and 1 (a group kept out of the
    // build). Guess: their registrations are lost; a viewModel and a factory bound as its interface.
    viewModel { params -> HealthViewModel(params.get<Diagnostic>(), get(), get(), get()) }
    factory<DeviceCheck> { EmulatorChecker(androidContext()) }
    // The results screen (DiagnosticResultActivity, with the diagnostic): its view model, its
    // diagnostic state and its funnel check, as app/di KoinModuleBlocks kind 6 registers them
    // (bodies app/di ModuleDefinition kinds 3 and 2). The result screen resolves its view model with
    // viewModel(): a viewModel here rather than the block's factory.
    viewModel<TradeInCartViewModel>(definition = ModuleDefinition(3))
    factory<DiagnosticStateResolver>(definition = ModuleDefinition(2))
    factoryOf(::BuyBackFunnelCheck) bind CanStartBuyBackFunnel::class
    // The tests' details (TestsDetailActivity, with the diagnostic that the results' state card hands on) and
    // the diagnostic state it counts: bodies as app/di22 serviceModule's viewModel and factory (a module that
    // appModule does not include).
    viewModel { params ->
        val diagnostic = params.get<Diagnostic>()
        DiagnosticResultsViewModel(get<Resources>(), diagnostic, get<DiagnosticHolder> { parametersOf(diagnostic) }, get())
    }
    factory { params -> DiagnosticHolder(params.get<Diagnostic>()) }

    // The health management diagnosis that the festival and health-mgt/screen-tests links open
    // (DeepLinkResolver2 resolves this direction with HealthManagementScreen.DEFAULT): DiagnosisNavigator,
    // the one direction into DiagnosisActivity. Guess: no registration or body survives; a factory over
    // the screen tests' route (PermissionGroups.screenPermissions, the one route the code builds), as the
    // link's screen-tests path names them.
    factory<HealthManagementDestination> { DiagnosisNavigator(androidContext(), PermissionGroups.screenPermissions) }
    // Its cracks test step (diagnostics.loadServices maps the CRACKS test to it), as app/di3 DiModuleInit
    // kind 24 registers it (a factory), body app/di/holder KoinDefinitionFactory kind 22 (CracksTestProvider).
    factory<RetryEffect> { KoinDefinitionFactory(22).invoke(this, it) as RetryEffect }
    // Its touch input test's two steps (diagnostics.loadServices maps TOUCH_INPUT to them): the starter and
    // the touch grid. Guess: no registration or body survives; factories, as the cracks step's.
    factory<NavigationEffect> { TouchInputStarterProvider() }
    factory<DismissEffect> { TouchInputTestProvider() }
    // A step's positive or failure animation (SuccessAnimationWrapper resolves it with the step's
    // SuccessDialogContent): PositiveOrFailureNavigator, the one Route into PositiveOrFailureAnimationActivity.
    // Guess: no registration survives; a factory. (The screen's view model comes from AnimationModule,
    // which the activity loads itself.)
    factory<Route> { params -> PositiveOrFailureNavigator(androidContext(), params.get<ParcelableRouteBase>()) }
    // The touch grid's keep-going dialog (DialogWrapper resolves it with its DialogButtonParams):
    // DiagnosisNavigationParams, the one InteractiveRoute, into DiagnosisInformativeDialog; registered as a
    // factory as app/di16 LostDependencyModuleLambda kind 5 does. Guess: its body (ModuleDefinitions kind 13
    // there) is another version's.
    factory<InteractiveRoute> { params -> DiagnosisNavigationParams(params.get<DialogButtonParams>()) }
    // The diagnosis's end, once every step was shown (PageLoader.connectService): the results screen's
    // direction, body as app/services/shop ModuleDefinitions' last branch (DiagnosisResultDestination over
    // the context). Guess: its registration is lost; a factory.
    factory<DiagnosisStartHandler> { DiagnosisResultDestination(androidContext()) }
}
