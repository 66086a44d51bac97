/*
 * Builds one of many objects for Koin, chosen by the integer page fixed at construction, each time
 * it is invoked with a scope and a parameter holder. Each case takes its dependencies from the
 * scope with get, reads runtime arguments by position from the ParametersHolder, or uses the
 * Android context, then returns the new object untyped as Any?. Pages 0 through 28 have their own
 * cases, and any other value, negative ones included, builds a MarketRepository. Several cases ask
 * the scope for types that other cases construct here, such as Cache, ResourceProvider,
 * AlertMapper and CrmService.
 */
package app.di.definitions

import app.account2.UpdatePasswordFeature
import address4.AddressRepository
import ralreza.AddressSearchSource
import alert.AlertMapper
import alert.AlertStore
import android.content.res.Resources
import appicon4.HomeAccountLocalDataSource
import diagnostic.torch.TorchDiagnosticTest
import app.cart.repository.CartRepository
import checkout.payment.FetchPaymentMethodsUseCase
import checkout.payment.FetchSimulationUseCase
import client.KoinHolder
import cms.CmsMapper
import com.jalnerio.data.apis.crm.CrmService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.config5.RemoteConfigWrapper
import app.config8.ConfigMarker
import app.navigation.destinations.ProductParams
import app.crm.CrmRepository
import features.melrodex.nav.LoginPromptDestination
import features.melrodex.nav.MelroDexDialogDestination
import app.di21.ServiceLocator
import app.device.capability.Diagnostic
import app.events2.KeyedEventChannels
import home.account.HomeAccountRepository
import app.home2.FetchAndSaveRecommendations
import app.home2.HomeCardSource
import app.home2.HomeContentLoader
import app.home3.HomeScreenLoader
import http.RequestHeaderInterceptor
import app.image.ImageConfig
import content.images.DefaultHomeState
import images.ImageCacheConfig
import imagesviewer.ImagesViewerRouter
import app.interceptors.RequestIdInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import loading.ItemFactory
import app.marketplaces.MarketplaceRepository
import app.continuation2.MarketRepository
import app.markets3.EmbeddedMarketSource
import app.markets3.LocalMarketSource
import app.nav.context.NavDirectionContext
import network.setupLogging
import network.setupSerialization
import network.setupTimeouts
import app.crm.NewsletterMapper
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import password.UpdatePasswordUseCase
import app.payment4.AdyenRepository
import app.pricedrop.LoginPromptViewModel
import app.pricedrop.MelroDexViewModel
import app.di14.PriceDropRepository
import app.product.GradeSource
import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import app.recommendations4.NavigationCategoryResolver
import app.recommendations4.RecommendationsFetcher
import remoteconfig.RemoteConfig
import app.session6.SessionInfoPreferences
import app.sink.CodecListener
import app.sink.SinkListener
import app.sink.StockChecker
import app.sink.StockRepositoryAdapter
import app.task.state.ResourceProvider
import app.auth.token.SyncOperation
import app.auth.token.TokenAuthenticator

/**
 * Because the class implements Function2 of Scope and ParametersHolder, an instance has the same
 * shape as a Koin definition lambda, so one class can stand in for many definitions by varying
 * page.
 */
class DefinitionDispatcher(val page: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(define: Scope, parameters: ParametersHolder): Any? =
when (page) {
0 -> {
    // Arguments are read by index and type, so the caller must pass ImagesViewerParams first and
    // NavDirectionContext second.
    val params = parameters.elementAt<ImagesViewerParams>(0, ImagesViewerParams::class)
    val direction = parameters.elementAt<NavDirectionContext>(1, NavDirectionContext::class)
    ImagesViewerRouter(
        define.androidContext(),
        params,
        direction
    )
}
// This ResourceProvider is the type that pages 15, 16 and 17 request from the scope.
1 -> ResourceProvider(
    define.get<DefaultHomeState>(),
    define.get<CmsMapper>(),
    define.get<ImageCacheConfig>()
)
2 -> RemoteConfigWrapper(
    define.get<RemoteConfig>()
)
3 -> {
    val adyenRepository = define.get<AdyenRepository>()
    val addressSearchSource = define.get<AddressSearchSource>()
    FetchPaymentMethodsUseCase(
        adyenRepository,
        define.get<CartRepository>(),
        addressSearchSource
    )
}
4 -> FetchSimulationUseCase(
    define.get<AdyenRepository>(),
    define.get<AddressSearchSource>()
)
5 -> UpdatePasswordFeature(
    define.androidContext()
)
// This case and the next build two different UpdatePasswordViewModel classes, told apart only by
// their package-qualified names.
6 -> password.UpdatePasswordViewModel(
    define.get<AddressRepository>(),
    define.get<ItemFactory>()
)
7 -> authpassword.UpdatePasswordViewModel(
    define.get<Resources>(),
    define.get<UpdatePasswordUseCase>(),
    define.get<AnalyticsRouter>()
)
// Returns an unbuilt builder, not a client, so whoever resolves it must finish configuring it and
// call build.
8 -> OkHttpClient.Builder()
// The object from ServiceLocator is configured inside apply and built below. Application
// interceptors run in the order they are added, so request ID, logging and the cache-backed
// SyncOperation see the request in this sequence.
9 -> ServiceLocator.resolveService().apply {
    authenticator(define.get<TokenAuthenticator>())
    addInterceptor(interceptor = define.get<SyncOperation>())
    addInterceptor(interceptor = SyncOperation())
    setupSerialization()
    addInterceptor(interceptor = RequestIdInterceptor())
    setupLogging()
    setupTimeouts()

    // The HTTP cache comes from the root Koin scope, not from this definition's scope
    addInterceptor(SyncOperation(GlobalContext.get().get<Cache>()))
    // A network interceptor runs only for calls that reach the network, after the cache has been
    // checked, unlike the application interceptors above.
    addNetworkInterceptor(RequestHeaderInterceptor(2))
    cache(GlobalContext.get().get<Cache>())

    cookieJar(define.get<CookieJar>())
    // Set after setupTimeouts, this call replaces any read timeout that call set, because the
    // later builder setting wins.
    readTimeout(30L, TimeUnit.SECONDS)
}
    .build()
// The cache lives in an api-cache folder inside the app's cache directory; the size passed is 20 ×
// 1024 × 1024 = 20971520 bytes.
10 -> File(define
    .androidContext()
    .getCacheDir(), "api-cache")
    .let { cacheDir ->
        // 20 MiB
        Cache(cacheDir, 20971520L)
    }
11 -> AlertMapper()
12 -> AlertStore(
    define.get<AlertDao>(),
    define.get<AlertMapper>()
)
13 -> {
    // The Diagnostic must be passed as the first parameter; everything else comes from the scope.
    val diagnostic = parameters.elementAt<Diagnostic>(0, Diagnostic::class)
    val resources = define.get<Resources>()
    val configMarker = define.get<ConfigMarker>()
    TorchDiagnosticTest(
        resources,
        diagnostic,
        define.get<AnalyticsRouter>(),
        configMarker
    )
}
14 -> HomeAccountRepository(
    define.get<HomeAccountLocalDataSource>()
)
15 -> HomeScreenLoader(
    define.androidContext(),
    define.get<ResourceProvider>()
)
16 -> HomeContentLoader(
    define.get<ResourceProvider>(),
    define.get<NavigationCategoryResolver>(),
    define.get<FetchAndSaveRecommendations>(),
    define.get<HomeCardSource>()
)
17 -> FetchAndSaveRecommendations(
    define.get<ResourceProvider>(),
    define.get<RecommendationsFetcher>()
)
// CrmService is taken from KoinHolder's service by class rather than from this scope; page 19 then
// asks the scope for the same type.
18 -> KoinHolder.resolveService().get(CrmService::class.java)
19 -> CrmRepository(
    define.get<CrmService>()
)
20 -> NewsletterMapper()
// ProductParams must be supplied as parameter 0, and page 25 reads it the same way.
21 -> MelroDexDialogDestination(
    parameters.elementAt<ProductParams>(0, ProductParams::class)
)
22 -> LoginPromptDestination(
    define.androidContext()
)
23 -> StockRepositoryAdapter(
    define.get<GradeSource>()
)
24 -> StockChecker(
    define.get<PriceDropRepository>()
)
25 -> MelroDexViewModel(
    parameters.elementAt<ProductParams>(0, ProductParams::class),
    define.get<Resources>(),
    define.get<AnalyticsRouter>(),
    define.get<CodecListener>(),
    define.get<SinkListener>(),
    define.get<KeyedEventChannels>()
)
26 -> LoginPromptViewModel(
    define.get<AnalyticsRouter>()
)
// ImageConfig is used as a value here, so every call returns that same object rather than a new
// one.
27 -> ImageConfig
28 -> SessionInfoPreferences(
    context = define.androidContext()
)
else -> MarketRepository(
    define.get<MarketplaceRepository>(),
    define.get<LocalMarketSource>(),
    define.get<EmbeddedMarketSource>()
)
}}
