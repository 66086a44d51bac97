package app.di.modules3

import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import app.battery.BatteryMonitor
import app.cart.checkout.CheckoutStateMarker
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
import app.config.feature.FeatureConfig
import app.config.remote.RemoteConfig
import app.config8.CameraFacingDetector
import app.config8.TorchController
import app.continuation2.MarketRepository
import app.customer.CustomerRequestRepository
import app.data.storage.RemoteConfigHolder
import app.data.storage.RemoteConfigToggle
import app.device.capability.Diagnostic
import app.device.naming.DeviceNameFormatter
import app.download.SessionApi
import app.encoding.XorDecoder
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.gdpr.consent2.EventMarker
import app.gdpr.consent2.GetUserCountryUseCase
import app.gdpr.consent2.ProductFilter
import app.gdpr.consent2.ReducerMarker
import app.gdpr.consent2.StateMarker
import app.gdpr2.GdprDialogFactory
import app.grid.TouchTestViewModel
import app.navigation6.LauncherConfig
import app.payment4.AdyenRepository
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.remoteconfig.DecodedConfiguration
import app.review2.RetrofitHolder
import app.screen.base4.SearchViewModel
import com.jalnerio.data.apis.customer.CustomerRequestService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ids 0, 4 to 18, 20, 21 and 28 of the R8 lambda group app.di.modules3.ModuleDefinitions (cart-options
 * navigator, customer-request service, battery monitor, touch-test view model, decoded
 * configuration, cart and checkout helpers, remote-config toggles, camera helpers, GDPR dialog,
 * user-country use case, a view model (21) and launcher config; id 19, the GDPR consent feature,
 * went back: the launcher's consent gate resolves it), moved out unchanged
 * (first-commit text): no file constructs ModuleDefinitions with these ids under any name outside the
 * kept-out parts (the variants of app.config7.DiModuleInitializer that named them are in
 * LostDiModuleInitializer). Kept out of the build.
 */
internal class LostModuleDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (definitionId) {
        0 -> {
            // The caller must pass ListingParams as parameter 0. A missing or differently typed
            // first parameter makes this resolution fail.
            val listing = params.elementAt<ListingParams>(0, ListingParams::class)
            val context = ComponentHelpers.getContext(scope)
            CartProductOptionsNavigator(listing, context)
        }
        // Ids 1, 2 and 6 use the shared Retrofit instance unchanged. Only the fallback branch
        // swaps in a different client. (Id 1, the CMS service, is back in ModuleDefinitions: the
        // launcher's home loader reaches it.)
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
            DeviceNameFormatter.ensureInitialized()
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
            scope.get<CatalogListener>()
        )
        11 -> DorveTiaByIdFetcher(scope.get<CatalogFilter>())
        12 -> CartItemsRepositoryDelegate(scope.get<CartRepository>())
        13 -> OutOfStockVariantProvider(scope.get<FeatureConfig>())
        14 -> RemoteConfigHolder(scope.get<RemoteConfig>())
        15 -> RemoteConfigToggle(scope.get<RemoteConfig>())
        16 -> CameraFacingDetector(ComponentHelpers.getContext(scope))
        17 -> TorchController(ComponentHelpers.getContext(scope))
        18 -> GdprDialogFactory()
        20 -> GetUserCountryUseCase(scope.get<MarketRepository>())
        21 -> {
            val router = scope.get<AnalyticsRouter>()
            val resources = scope.get<Resources>()
            val sessionApi = scope.get<SessionApi>()
            val reducerMarker = scope.get<ReducerMarker>()
            SearchViewModel(router, resources, scope.get<ProductFilter>(), reducerMarker, scope.get<StateMarker>(), scope.get<EventMarker>(), scope.get<SwapFlagNegator>(), scope.get<FlagRepositoryHolder>(), sessionApi)
        }
        28 -> LauncherConfig(ComponentHelpers.getContext(scope))
        else -> throw IllegalArgumentException("Unknown kind $definitionId")
    }
}
