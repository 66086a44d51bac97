/*
 * Builds one object per Koin resolution: the index fixed at construction picks a single branch of
 * the when in invoke, so each instance of this class always yields the same kind of object.
 * Branches that need caller input take the first value of the ParametersHolder, others resolve
 * their dependencies from the passed scope or read the Android context. Branch 14 in turn resolves
 * four test view models through the same scope and forwards its own Diagnostic to them, so those
 * types must be resolvable with a Diagnostic parameter.
 */
package di

import ralreza.AddressSearchSource
import blocks.ScopedBlock
import app.buyback.params.FlowParams
import checks.ConnectivityChecker
import clients.RemoteClientFactory
import android.content.res.Resources
import com.jalnerio.foundation.analytics.AnalyticsRouter
import org.koin.core.qualifier.named
import connectivity.BluetoothTestViewModel
import connectivity.CellularTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel
import app.connectivity3.DiagnosticViewModel
import app.connectivity3.GpsTestViewModel
import app.connectivity3.StartViewModel
import connectivity.WifiTestViewModel
import connectivitystate.ConnectivityStateHolder
import dao.DatabaseDaos
import app.recommendations.GradeDescriptionParams
import app.recommendations.ListingIdParams
import app.recommendations.LockedParams
import app.recommendations.ProductIdParams
import app.recommendations.ProductRecommendationParams
import app.recommendations.SellersCommentParams
import app.navigation.destinations.AccessoriesNavigation
import app.navigation.destinations.CarrierInfoNavigation
import app.navigation.destinations.GradeDescriptionNavigation
import app.navigation.destinations.ProductInsurancesNavigation
import destinations.ProductNavigation
import app.navigation.destinations.RefurbishedNavigation
import app.navigation.destinations.SellersCommentNavigation
import app.navigation.destinations.SimCardNavigation
import app.device.capability.Diagnostic
import app.funnel.destinations.BuybackQuestionsDestination
import app.funnel.destinations.PrineLioDestination
import http.ClientMode
import http.HttpClient
import http.HttpClientConfig
import imagecache.ImageCache
import imagecache.ImageCacheFactory
import entry.JourneyParams
import journeynav.JourneyNavigation
import local.LocalDataSource
import location.GeocoderHelper
import app.geocode.LocationSource
import app.connectivity3.LocationPermissionViewModel
import app.ui.base.PrineLioParams
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.navigation3.PaymentParams
import app.payment.nav2.GooglePayNavDestination
import app.mvi.PermissionChecker
import remote.RemoteDataSource
import results.DiagnosticResultStore
import app.search.repository2.SearchRepository
import searchui.SearchInteractor
import socialsecurity.CartRouter
import socialsecurity.ShouldShowSocialSecurityNumberUseCaseImpl
import socialsecurity.SocialSecurityNumberStatusChecker
import socialsecurity.UserProfileStatusFetcher
import status.ConnectivityStatusMonitor
import app.user3.UserRepository

// Koin definitions, the one to run is selected by index.
class ModuleDefinitions(private val definitionIndex: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The return type is Any, so the caller must know which type its index produces. Each call
     * constructs a new object. Any index without its own branch, negative ones included, falls
     * through to the last branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (definitionIndex) {
            0 -> {
                val searchRepository = scope.get<SearchRepository>()
                SearchInteractor(searchRepository)
            }

            1 -> {
                // Destructuring reads the first parameter as FlowParams. If the caller passed no
                // parameter, or one of another type, resolution fails here, before the context is
                // read.
                val (flowParams: FlowParams) = parameters
                val context = scope.androidContext()
                BuybackQuestionsDestination(context, flowParams)
            }

            2 -> {
                val (prineLioParams: PrineLioParams) = parameters
                val context = scope.androidContext()
                PrineLioDestination(context, prineLioParams)
            }

            3 -> {
                // The first argument is passed as it stands. The block is built around the current
                // scope, so whatever it does is done against the scope of this resolution.
                val block = ScopedBlock(18, scope)
                val config = HttpClientConfig()
                config.mode = ClientMode.DEFAULT
                config.capacity = 10
                // The block runs after mode and capacity are set, so any value it writes to config
                // overrides those two. HttpClient is only built once the block returns.
                block(config)
                HttpClient(config)
            }

            4 -> {
                // The client comes from the factory call, not from the scope, so this branch does
                // not share it with other definitions through Koin.
                val client = RemoteClientFactory.create()
                RemoteDataSource(client)
            }

            5 -> {
                // The factory gets the same literal size as the cache built in branch 6; the two
                // branches do not read it from a shared value.
                ImageCacheFactory(1048576)
            }

            6 -> {
                ImageCache(1048576)
            }

            7 -> {
                // This branch takes no caller parameters; everything it needs comes from the
                // scope.
                val databaseDaos = scope.get<DatabaseDaos>()
                LocalDataSource(databaseDaos)
            }

            8 -> {
                val userRepository = scope.get<UserRepository>()
                val cartRouter = scope.get<CartRouter>()
                ShouldShowSocialSecurityNumberUseCaseImpl(userRepository, cartRouter)
            }

            9 -> {
                val addressSearchSource = scope.get<AddressSearchSource>()
                SocialSecurityNumberStatusChecker(addressSearchSource)
            }

            10 -> {
                val userRepository = scope.get<UserRepository>()
                UserProfileStatusFetcher(userRepository)
            }

            11 -> {
                // The Diagnostic comes from the caller, while the router and resources come from
                // the scope. The constructor takes them in a different order than they are
                // fetched.
                val (diagnostic: Diagnostic) = parameters
                val router = scope.get<AnalyticsRouter>()
                val resources = scope.get<Resources>()
                StartViewModel(resources, diagnostic, router)
            }

            12 -> {
                val (diagnostic: Diagnostic) = parameters
                val permissionChecker = scope.get<PermissionChecker>()
                // Only the permission checker comes from the scope; the Diagnostic must be
                // supplied by the caller.
                DiagnosticViewModel(diagnostic, permissionChecker)
            }

            13 -> {
                // Unlike the other diagnostic view models, this one needs no Diagnostic parameter.
                // All five dependencies come from the scope.
                val resources = scope.get<Resources>()
                val geocoderHelper = scope.get<GeocoderHelper>()
                val locationSource = scope.get<LocationSource>()
                val router = scope.get<AnalyticsRouter>()
                val permissionChecker = scope.get<PermissionChecker>()
                LocationPermissionViewModel(geocoderHelper, locationSource, resources, permissionChecker, router)
            }

            14 -> {
                val (diagnostic: Diagnostic) = parameters
                val resources = scope.get<Resources>()
                val router = scope.get<AnalyticsRouter>()
                // Each sub-test is resolved with parametersOf(diagnostic), so all four receive the
                // Diagnostic reference this branch was given. If an earlier resolution fails, the
                // later ones are never attempted.
                val bluetoothTest = scope.get<BluetoothTestViewModel> { parametersOf(diagnostic) }
                val gpsTest = scope.get<GpsTestViewModel> { parametersOf(diagnostic) }
                val cellularTest = scope.get<CellularTestViewModel> { parametersOf(diagnostic) }
                val wifiTest = scope.get<WifiTestViewModel> { parametersOf(diagnostic) }
                ConnectivityTestViewModel(resources, diagnostic, router, wifiTest, cellularTest, bluetoothTest, gpsTest)
            }

            15 -> {
                val (diagnostic: Diagnostic) = parameters
                val resources = scope.get<Resources>()
                val resultStore = scope.get<DiagnosticResultStore>()
                // The named qualifier picks the "FACTORY_WIFI" ConnectivityChecker. Branches 16
                // and 17 ask for their own names, so swapping the strings would hand a test
                // another test's checker.
                val checker = scope.get<ConnectivityChecker>(named("FACTORY_WIFI"))
                val statusMonitor = scope.get<ConnectivityStatusMonitor>()
                WifiTestViewModel(diagnostic, resources, checker, statusMonitor, resultStore)
            }

            16 -> {
                val (diagnostic: Diagnostic) = parameters
                val resources = scope.get<Resources>()
                val resultStore = scope.get<DiagnosticResultStore>()
                // Same pattern as branch 15, but with the "FACTORY_CELLULAR" qualifier and an
                // extra permission checker. There is no router here.
                val checker = scope.get<ConnectivityChecker>(named("FACTORY_CELLULAR"))
                val statusMonitor = scope.get<ConnectivityStatusMonitor>()
                val permissionChecker = scope.get<PermissionChecker>()
                CellularTestViewModel(diagnostic, resources, checker, statusMonitor, permissionChecker, resultStore)
            }

            17 -> {
                val (diagnostic: Diagnostic) = parameters
                val resources = scope.get<Resources>()
                // This test is the only one of the Wi-Fi, cellular and Bluetooth trio that also
                // takes the AnalyticsRouter.
                val checker = scope.get<ConnectivityChecker>(named("FACTORY_BLUETOOTH"))
                val statusMonitor = scope.get<ConnectivityStatusMonitor>()
                val permissionChecker = scope.get<PermissionChecker>()
                val resultStore = scope.get<DiagnosticResultStore>()
                val router = scope.get<AnalyticsRouter>()
                BluetoothTestViewModel(diagnostic, resources, checker, statusMonitor, permissionChecker, resultStore, router)
            }

            18 -> {
                // This branch needs neither the scope nor any parameters.
                ConnectivityStateHolder()
            }

            19 -> {
                val (diagnostic: Diagnostic) = parameters
                val resources = scope.get<Resources>()
                val resultStore = scope.get<DiagnosticResultStore>()
                val geocoderHelper = scope.get<GeocoderHelper>()
                val locationSource = scope.get<LocationSource>()
                val router = scope.get<AnalyticsRouter>()
                val permissionChecker = scope.get<PermissionChecker>()
                // Constructor argument order differs from fetch order. Location source comes
                // before the geocoder, unlike branch 13's view model.
                GpsTestViewModel(diagnostic, resources, locationSource, geocoderHelper, permissionChecker, resultStore, router)
            }

            20 -> {
                val (paymentParams: PaymentParams) = parameters
                val context = scope.androidContext()
                // Here the params come before the context, while branches 1 and 2 pass the context
                // first.
                GooglePayNavDestination(paymentParams, context)
            }

            21 -> {
                val (journeyParams: JourneyParams) = parameters
                val context = scope.androidContext()
                JourneyNavigation(context, journeyParams)
            }

            22 -> {
                val (lockedParams: LockedParams) = parameters
                val context = scope.androidContext()
                CarrierInfoNavigation(lockedParams, context)
            }

            23 -> {
                // No caller parameters are read, so resolving this with parameters supplied does
                // not consume them.
                val context = scope.androidContext()
                SimCardNavigation(context)
            }

            24 -> {
                val context = scope.androidContext()
                RefurbishedNavigation(context)
            }

            25 -> {
                val (recommendationParams: ProductRecommendationParams) = parameters
                val context = scope.androidContext()
                ProductNavigation(recommendationParams, context)
            }

            26 -> {
                val (productIdParams: ProductIdParams) = parameters
                val context = scope.androidContext()
                AccessoriesNavigation(productIdParams, context)
            }

            27 -> {
                val (sellersCommentParams: SellersCommentParams) = parameters
                // This is the only navigation branch that is built without the Android context.
                SellersCommentNavigation(sellersCommentParams)
            }

            28 -> {
                val (listingIdParams: ListingIdParams) = parameters
                val context = scope.androidContext()
                ProductInsurancesNavigation(context, listingIdParams)
            }

            else -> {
                // This branch is reached by index 29 and by any other index that has no branch
                // above. In every such case it needs a GradeDescriptionParams parameter.
                val (gradeDescriptionParams: GradeDescriptionParams) = parameters
                val context = scope.androidContext()
                GradeDescriptionNavigation(gradeDescriptionParams, context)
            }
        }
    }
}
