/*
 * Builds one dependency for a Koin-style definition, picking the branch by the integer `kind`
 * fixed when the object is made. Each branch resolves its constructor arguments from the given
 * scope with get, then calls the constructor. Any required type must already be resolvable in that
 * scope, or the call fails. The parameters holder is never read. Kind 11, kind 21 and the fallback
 * make no scope lookups.
 */
package app.di12

import android.content.Context
import android.content.res.Resources
import app.scope.KoinScope
import app.scope.ParametersHolder
import app.auth.flow.AuthManager
import app.flow5.UserFetcher
import app.flow5.UserSessionRefresher
import app.favorites.FavoriteDeleterContract
import app.favorites.FavoritesSourceContract
import app.favorites.screen.FavoritesViewModel
import app.favorites.screen.ScreenViewModel
import app.home2.HomeContentLoader
import app.home2.FetchAndSaveRecommendations
import app.home.ui.ComposableScreen
import app.task.state.ResourceProvider
import home.greeting.GetHomeTitleUseCaseImpl
import home.greeting.GetHomeTitleUseCase
import app.user3.UserRepository
import app.concurrency.KoinAccess
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.state.flags.EnabledFlagHolder
import auth2.AuthTokenManager
import auth2.AuthenticationRepository
import app.product.ProductRemoteRepository
import app.cart.repository.CartRepository
import app.ordersummary.OrderSummaryNavigation
import app.navigation8.FavoritesNavigation
import app.product2.DatabaseProvider
import app.database2.DaoHolder
import search.SearchHistoryRepository
import app.catalog.ProductFetcher
import app.events2.KeyedEventChannels
import lorveria.LorveRiaTracker
import app.buyback6.BuybackRemoteDataSource
import app.buyback6.BuybackRepository2
import app.buyback6.RecyclingRepository
import app.buyback7.BuyBackRepository
import app.buyback7.BuyBackMySalesRepository
import app.buyback7.BuyBackRecyclingRepository
import app.devices.AnalyticsTracker
import app.devices.AnalyticsEvents
import app.talvino.RemoteConfigWrapper
import webview.navigation.WebViewNavigation
import app.scope.RemoteConfig
import app.cookies.CookieManagerProvider
import app.cookies.CrashReporter
import media.CameraFileCreator
import media.MediaFileContext
import app.download2.FileDownloader
import app.stacktrace.FileStorage
import cache2.ImageCache
import app.signin.model.PromoParams
import app.device.DeviceRepository
import app.coupon.CouponRepository
import app.appsflyer.AppsFlyerWrapper
import app.settings.SettingsStore
import app.settings.PreferencesStore
import com.jalnerio.foundation.analytics.AnalyticsRouter
import webview.Params as WebViewParams
import app.connectivity.ConnectivityManager
import app.connectivity.ConnectivityStore
import app.connectivity.ConnectivityConfig
import app.connectivity.ConnectivityReceiver
import app.connectivity.NetworkMonitor
import app.httpclient.HttpClientProvider
import app.image.ImageDecoder2
import app.continuation2.MarketRepository
import app.loader.ImageLoader
import app.basket.BasketRepository
import app.basket.BasketSource
import kotlin.jvm.internal.Lambda

// Shared Koin definition body; `kind` selects which dependency is built.
class ModuleDefinitions(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function2<KoinScope, ParametersHolder, Any> {

    /**
     * Every call constructs a new object and returns it as Any, so the caller must cast it to the
     * type it expects. For example, kind 3 makes one lookup for PromoParams and wraps it in
     * OrderSummaryNavigation.
     */
    override operator fun invoke(scope: KoinScope, it: ParametersHolder): Any = when (kind) {
        0 -> {
            // Kotlin evaluates arguments in the order written. If any of these six lookups throws,
            // the later lookups and the constructor never run.
            UserSessionRefresher(
                analyticsRouter = scope.get<AnalyticsRouter>(),
                userRepository = scope.get<UserRepository>(),
                authenticationRepository = scope.get<AuthenticationRepository>(),
                deviceRepository = scope.get<DeviceRepository>(),
                couponRepository = scope.get<CouponRepository>(),
                appsFlyerTracker = scope.get<AppsFlyerWrapper>()
            )
        }
        1 -> {
            LorveRiaTracker(cartRepository = scope.get<CartRepository>())
        }
        2 -> {
            SearchHistoryRepository(daoHolder = scope.get<DaoHolder>())
        }
        3 -> {
            OrderSummaryNavigation(promoParams = scope.get<PromoParams>())
        }
        4 -> {
            // Context is resolved from the scope like any other binding. The same holds for kinds
            // 15 to 20, 22 and 27.
            FavoritesNavigation(context = scope.get<Context>())
        }
        5 -> {
            SettingsStore(favoriteDeleter = scope.get<FavoriteDeleterContract>())
        }
        6 -> {
            // This branch makes the most lookups of any kind, eight in all. Resources and
            // KeyedEventChannels must be resolvable along with the data sources, or the view model
            // is never built.
            FavoritesViewModel(
                router = scope.get<AnalyticsRouter>(),
                userFetcher = scope.get<UserFetcher>(),
                source = scope.get<FavoritesSourceContract>(),
                settingsStore = scope.get<PreferencesStore>(),
                productFetcher = scope.get<ProductFetcher>(),
                imageLoader = scope.get<ImageLoader>(),
                resources = scope.get<Resources>(),
                eventChannels = scope.get<KeyedEventChannels>()
            )
        }
        7 -> {
            ScreenViewModel(router = scope.get<AnalyticsRouter>())
        }
        8 -> {
            // Takes six dependencies. These include GetHomeTitleUseCase and KoinAccess, which are
            // resolved by type like the rest.
            ComposableScreen(
                resourceProvider = scope.get<ResourceProvider>(),
                userRepository = scope.get<UserRepository>(),
                imageLoader = scope.get<HomeContentLoader>(),
                recommendationsFetcher = scope.get<FetchAndSaveRecommendations>(),
                getHomeTitleUseCase = scope.get<GetHomeTitleUseCase>(),
                koinAccess = scope.get<KoinAccess>()
            )
        }
        9 -> {
            // Needs both Resources and ResourceProvider from the scope.
            GetHomeTitleUseCaseImpl(
                resources = scope.get<Resources>(),
                resourceProvider = scope.get<ResourceProvider>()
            )
        }
        10 -> {
            BasketRepository(
                isBuybackEnabled = scope.get<IsBuybackEnabledUseCase>(),
                basketSource = scope.get<BasketSource>(),
                imageLoader = scope.get<AnalyticsTracker>(),
                resources = scope.get<AnalyticsEvents>()
            )
        }
        11 -> {
            // The holder is made with no arguments and its flag is set before it is returned.
            // Every object from this kind therefore starts with isEnabled true.
            val obj = EnabledFlagHolder()
            obj.isEnabled = true
            obj
        }
        12 -> {
            AuthTokenManager(authManager = scope.get<AuthManager>())
        }
        13 -> {
            // This is the only branch that passes its dependency by position instead of by name.
            ProductRemoteRepository(scope.get<DatabaseProvider>())
        }
        14 -> {
            // Needs HttpClientProvider, a type that kind 15 also constructs from a Context. The
            // scope must be able to supply it, along with the store and config.
            ConnectivityManager(
                httpClientProvider = scope.get<HttpClientProvider>(),
                connectivityStore = scope.get<ConnectivityStore>(),
                connectivityConfig = scope.get<ConnectivityConfig>()
            )
        }
        15 -> {
            HttpClientProvider(context = scope.get<Context>())
        }
        16 -> {
            NetworkMonitor(context = scope.get<Context>())
        }
        17 -> {
            ConnectivityReceiver(context = scope.get<Context>())
        }
        18 -> {
            // Needs a Context and a CookieManagerProvider.
            FileDownloader(
                context = scope.get<Context>(),
                cookieManager = scope.get<CookieManagerProvider>()
            )
        }
        19 -> {
            CameraFileCreator(context = scope.get<Context>())
        }
        20 -> {
            // Takes KoinAccess next to the Context, both resolved from this scope.
            MediaFileContext(
                context = scope.get<Context>(),
                koinAccess = scope.get<KoinAccess>()
            )
        }
        21 -> {
            // Takes no arguments, so this branch cannot fail on a missing lookup.
            CrashReporter()
        }
        22 -> {
            FileStorage(context = scope.get<Context>())
        }
        23 -> {
            // Kinds 23 to 25 each wrap exactly one dependency from the scope.
            BuybackRepository2(buyBackRepository = scope.get<BuyBackRepository>())
        }
        24 -> {
            BuybackRemoteDataSource(mySalesRepository = scope.get<BuyBackMySalesRepository>())
        }
        25 -> {
            RecyclingRepository(remoteConfig = scope.get<BuyBackRecyclingRepository>())
        }
        26 -> {
            // Resolves MarketRepository and passes it to the constructor.
            ImageDecoder2(
                marketRepository = scope.get<MarketRepository>()
            )
        }
        27 -> {
            // WebViewParams is the alias for webview.Params from the imports.
            WebViewNavigation(
                webViewParams = scope.get<WebViewParams>(),
                context = scope.get<Context>()
            )
        }
        28 -> {
            // Wraps whatever RemoteConfig the scope supplies.
            RemoteConfigWrapper(remoteConfig = scope.get<RemoteConfig>())
        }
        else -> {
            // Handles every kind outside 0 to 28, negative values included. It builds an
            // ImageCache with maxSize 1048576 and makes no lookups. A kind of 29 or -1 therefore
            // returns a cache instead of failing.
            ImageCache(maxSize = 1048576)
        }
    }
}
