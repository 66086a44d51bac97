package app.di.modules3

import android.content.Context
import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import app.battery.BatteryMonitor
import checkout.payment.StateMarker as CheckoutStateMarker
import cart.productoptions.CartProductOptionsNavigator
import app.cart.repository.CartRepository
import app.catalog.CartItemsRepositoryDelegate
import app.catalog.DorveTiaByIdFetcher
import app.catalog.CatalogFilter
import app.catalog.CatalogListener
import app.catalog.CheckoutInteractor
import app.catalog.OutOfStockVariantProvider
import app.catalog.PaymentMethodsLoader
import app.catalog.sources.ListingParams
import app.cms.page.CmsPageApi
import app.remoteconfig.RemoteConfig as FeatureConfig
import remoteconfig.RemoteConfig
import app.config8.CameraFacingDetector
import app.config8.TorchController
import app.continuation2.MarketRepository
import app.customer.CustomerRequestRepository
import app.data.storage.RemoteConfigHolder
import app.data.storage.RemoteConfigToggle
import app.defaults.StartupDependencies as DefaultMarker
import deeplink.DeepLinkHandler as PreferenceStore
import app.device.capability.Diagnostic
import app.device.DeviceNameFormatter
import app.download.SessionApi
import app.encoding.XorDecoder
import app.events2.KeyedEventChannels
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.gdpr.consent2.ActionMarker
import app.gdpr.consent2.EventMarker
import app.gdpr.consent2.GetUserCountryUseCase
import app.gdpr.consent2.ProductFilter
import app.gdpr.consent2.ReducerMarker
import app.gdpr.consent2.StateMarker
import app.gdpr2.GdprConsentFeature
import app.gdpr2.GdprDialogFactory
import app.grid.TouchTestViewModel
import app.launch.LauncherViewModel
import app.navigation6.LauncherConfig
import app.onboarding.OnboardingState as LocalSettings
import app.payment4.AdyenRepository
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.remoteconfig.DecodedConfiguration
import app.review2.KoinHolder as RetrofitHolder
import app.revolve.data.LocalDataSourceHolder
import app.screen.base4.ConsentScreenViewModel
import app.signin.model.Params as LoginParams
import app.ui.toggle.BluetoothStateMonitor
import app.ui.toggle.NetworkStateMonitor
import checkout.editUserInfo.CheckoutEditUserInfoNavigation
import com.jalnerio.data.apis.customer.CustomerRequestService
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.apis.web.WebService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import userprofile.UserProfileRepository

/**
 * Koin definition factory selected by definitionId. Ids 0 to 28 each build one type, and any other
 * value, including negatives, falls through to the WebService branch.
 */
internal class ModuleDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (definitionId) {
        0 -> {
            // The caller must pass ListingParams as parameter 0. A missing or differently typed
            // first parameter makes this resolution fail.
            val listing = params.elementAt<ListingParams>(0, ListingParams::class)
            val context = ComponentHelpers.getContext(scope)
            CartProductOptionsNavigator(listing, context)
        }
        // Ids 1, 2 and 6 use the shared Retrofit instance unchanged. Only the fallback branch
        // swaps in a different client.
        1 -> RetrofitHolder.resolveService().create<CmsPageApi>(CmsPageApi::class.java)
        2 -> RetrofitHolder.resolveService().create<UserProfileService>(UserProfileService::class.java)
        // Needs a UserProfileService in the scope, such as the one id 2 creates. The same holds
        // for id 7 with the CustomerRequestService from id 6.
        3 -> UserProfileRepository(scope.get<UserProfileService>())
        4 -> BatteryMonitor(ComponentHelpers.getContext(scope))
        5 -> {
            // The caller must supply a Diagnostic as parameter 0. Resources and AnalyticsRouter
            // still come from the scope.
            val diagnostic = params.elementAt<Diagnostic>(0, Diagnostic::class)
            TouchTestViewModel(scope.get<Resources>(), diagnostic, scope.get<AnalyticsRouter>())
        }
        6 -> RetrofitHolder.resolveService().create<CustomerRequestService>(CustomerRequestService::class.java)
        7 -> CustomerRequestRepository(scope.get<CustomerRequestService>())
        8 -> {
            DeviceNameFormatter.ensureLoaded()
            // The list holds encoded values rather than text. It is decoded with XorDecoder.key
            // each time this definition runs, after the initialization call above.
            val chars = listOf<Int>(
                200, 25, 27, 240, 25, 229, 236, 54, 21, 32, 188, 191, 184,
                241, 228, 92, 1, 93, 87, 96, 44, 178, 23, 51
            )
            DecodedConfiguration(XorDecoder.decrypt(chars, XorDecoder.key))
        }
        9 -> PaymentMethodsLoader(scope.get<CartRepository>(), scope.get<AdyenRepository>())
        10 -> CheckoutInteractor(
            scope.get<CartRepository>(),
            scope.get<GetCurrencyCodeUseCase>(),
            scope.get<CheckoutStateMarker>(),
            scope.get<OutOfStockVariantProvider>()
        )
        11 -> DorveTiaByIdFetcher(scope.get<CatalogFilter>())
        12 -> CartItemsRepositoryDelegate(scope.get<CartRepository>())
        13 -> OutOfStockVariantProvider(scope.get<FeatureConfig>())
        14 -> RemoteConfigHolder(scope.get<RemoteConfig>())
        15 -> RemoteConfigToggle(scope.get<RemoteConfig>())
        16 -> CameraFacingDetector(ComponentHelpers.getContext(scope))
        17 -> TorchController(ComponentHelpers.getContext(scope))
        18 -> GdprDialogFactory()
        19 -> GdprConsentFeature(scope.get<Context>())
        20 -> GetUserCountryUseCase(scope.get<MarketRepository>())
        21 -> {
            val router = scope.get<AnalyticsRouter>()
            val resources = scope.get<Resources>()
            val sessionApi = scope.get<SessionApi>()
            val reducerMarker = scope.get<ReducerMarker>()
            ConsentScreenViewModel(router, resources, scope.get<ProductFilter>(), reducerMarker, scope.get<StateMarker>(), scope.get<EventMarker>(), scope.get<SwapFlagNegator>(), scope.get<FlagRepositoryHolder>(), sessionApi)
        }
        22 -> LocalDataSourceHolder(scope.get<LocalSettings>())
        23 -> BluetoothStateMonitor(ComponentHelpers.getContext(scope))
        // Ids 24 and 25 build the same type and differ only in the second argument, 0 or 1. Keep
        // each id paired with its value.
        24 -> NetworkStateMonitor(ComponentHelpers.getContext(scope), 0)
        25 -> NetworkStateMonitor(ComponentHelpers.getContext(scope), 1)
        // LoginParams must be parameter 0, since nothing here falls back to the scope.
        26 -> CheckoutEditUserInfoNavigation(params.elementAt<LoginParams>(0, LoginParams::class))
        27 -> {
            val defaultMarker = scope.get<DefaultMarker>()
            val preferenceStore = scope.get<PreferenceStore>()
            val resources = scope.get<Resources>()
            val eventChannels = scope.get<KeyedEventChannels>()
            LauncherViewModel(
                defaultMarker,
                preferenceStore,
                resources,
                scope.get<SwapFlagNegator>(),
                scope.get<FlagRepositoryHolder>(),
                scope.get<ActionMarker>(),
                eventChannels
            )
        }
        28 -> LauncherConfig(ComponentHelpers.getContext(scope))
        else -> {
            // WebService runs on a copy of the shared client that does not follow redirects
            val client = scope.get<OkHttpClient>().newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
            // newBuilder keeps the shared Retrofit's settings and replaces only its client,
            // leaving the shared instance untouched. Redirect responses therefore reach WebService
            // callers as they are, without being followed.
            RetrofitHolder.resolveService().newBuilder()
                .client(client)
                .build()
                .create<WebService>(WebService::class.java)
        }
    }
}
