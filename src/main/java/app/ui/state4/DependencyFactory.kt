/*
 * Constructs app objects for Koin: the Function2 signature matches a Koin definition that takes
 * the scope and the definition parameters, and the index fixed at construction selects one of
 * sixteen types. In every branch the first constructor argument is resolved with scope.get on the
 * result of HashCombiner.kotlinClass, which is given the scope, the parameters and the target Java
 * class. Any further arguments are resolved by class alone. Each value is cast to its expected
 * type and passed, in lookup order, to a new instance. The index is the only state, so one
 * instance always builds the same type.
 */
package app.ui.state4

import app.favorites.FavoriteObserver
import app.favorites.FavoriteDeleter
import app.favorites.FavoriteProductDataSource
import app.favorites.FavoriteRefresher
import app.favorites.FavoritesSource
import app.favorites.FavoritesSyncer
import app.favorites.RemoteConfigProvider
import app.base.InboxViewModel
import app.sync.CrmSyncer
import app.sync.CrmThirdPartyHandler
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.SwapFlagSource
import continuations.FavoritesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.events2.KeyedEventChannels
import app.repository3.AppIconNewTagRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter
import common.HashCombiner
import imaging.ImageLoader
import remoteconfig.RemoteConfig
import flagapi.AccountFlagsApi
import app.pricedrop2.RemoteConfigPriceDropSource
import analytics.events2.MessageMarker
import diagnostic.DiagnosticFeatureFlag
import app.pages.PageRepository
import app.user3.UserRepository
import app.data.loader.AppIconCustomizationFeatureFlag
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.RemoteConfigIconSource
import app.data.loader.ResetAppIconUseCaseImpl
import app.feed.FeedSource
import home.HomeArguments
import home.HomeInteractor
import app.feed.HomeItemsUseCase
import home.HomeSettings
import app.feed.LastOrderRepository
import app.feed.UserSnapshotSource
import app.paging.PagingSource
import app.checkups.orderlines.OrderLinesDataSource

// Builds the dependency selected by index from the scope and the definition parameters.
class DependencyFactory(
    private val index: Int
) : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Each call constructs a new object, and a lookup Koin cannot resolve throws before any
     * constructor runs.
     */
    override fun invoke(
        scope: KoinScope,
        parameters: ParametersHolder
    ): Any =
        when (index) {
            // Index 0 builds a RemoteConfigIconSource from an AccountFlagsApi; index 9 makes the
            // same lookup for a different type.
            0 -> {
                // Passing a null qualifier and null parameters to scope.get asks for the default
                // definition of that type and hands nothing on; only HashCombiner.kotlinClass is
                // given the definition parameters.
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            AccountFlagsApi::class.java
                        ), null, null) as AccountFlagsApi
                // A wrongly typed definition fails at the cast on the lookup, with a
                // ClassCastException, not at this alias.
                val accountFlagsApi =
                    param
                RemoteConfigIconSource(
                    accountFlagsApi
                )
            }

            // Index 1 wraps the resolved NewCustomizedAppIconUseCase in a ResetAppIconUseCaseImpl.
            1 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            NewCustomizedAppIconUseCase::class.java
                        ), null, null) as NewCustomizedAppIconUseCase
                val newIconUseCase =
                    param
                ResetAppIconUseCaseImpl(
                    newIconUseCase
                )
            }

            // Index 2 passes the viewModel label string to HashCombiner.kotlinClass, not the
            // factory label most branches use, and builds an InboxViewModel.
            2 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$viewModel",
                            parameters,
                            "it",
                            AnalyticsRouter::class.java
                        ), null, null) as AnalyticsRouter
                val router =
                    param
                // The three remaining lookups go straight to scope.get with a KClass, so the
                // definition parameters play no part in them.
                val param2 =
                    scope.get<Any>(MessageMarker::class, null, null) as MessageMarker
                val messageMarker =
                    param2
                val param3 =
                    scope.get<Any>(ImageLoader::class, null, null) as ImageLoader
                val imageLoader =
                    param3
                val param4 =
                    scope.get<Any>(KeyedEventChannels::class, null, null) as KeyedEventChannels
                val eventChannels =
                    param4
                InboxViewModel(
                    router,
                    messageMarker,
                    imageLoader,
                    eventChannels
                )
            }

            // Index 3 combines the HomeArguments with a HomeSettings looked up by class into a
            // HomeInteractor.
            3 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            HomeArguments::class.java
                        ), null, null) as HomeArguments
                val arguments =
                    param
                val param2 =
                    scope.get<Any>(HomeSettings::class, null, null) as HomeSettings
                val settings =
                    param2
                HomeInteractor(
                    arguments,
                    settings
                )
            }

            // Index 4 has the most dependencies, with nine lookups: the first goes through
            // HashCombiner.kotlinClass and the other eight are by class.
            4 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            UserRepository::class.java
                        ), null, null) as UserRepository
                val userRepository =
                    param
                val param2 =
                    scope.get<Any>(FeedSource::class, null, null) as FeedSource
                val feedSource = param2
                // The lookups run one after another, so if this one fails, the UserRepository and
                // FeedSource already fetched are dropped and no HomeItemsUseCase is built.
                val param3 =
                    scope.get<Any>(DiagnosticFeatureFlag::class, null, null) as DiagnosticFeatureFlag
                val diagnosticFlag = param3
                val param4 =
                    scope.get<Any>(FavoriteObserver::class, null, null) as FavoriteObserver
                val favoriteObserver = param4
                val param5 =
                    scope.get<Any>(RemoteConfigPriceDropSource::class, null, null) as RemoteConfigPriceDropSource
                val priceDropSource = param5
                val param6 =
                    scope.get<Any>(IsBuybackEnabledUseCase::class, null, null) as IsBuybackEnabledUseCase
                val buybackEnabled = param6
                val param7 =
                    scope.get<Any>(SwapFlagSource::class, null, null) as SwapFlagSource
                val swapFlagSource = param7
                val param8 =
                    scope.get<Any>(AppIconCustomizationFeatureFlag::class, null, null) as AppIconCustomizationFeatureFlag
                val appIconFlag = param8
                val param9 =
                    scope.get<Any>(AppIconNewTagRepository::class, null, null) as AppIconNewTagRepository
                // The nine arguments follow the lookup order above, from UserRepository to
                // AppIconNewTagRepository.
                HomeItemsUseCase(
                    userRepository,
                    feedSource,
                    diagnosticFlag,
                    favoriteObserver,
                    priceDropSource,
                    buybackEnabled,
                    swapFlagSource,
                    appIconFlag,
                    param9
                )
            }

            // Index 5 builds a LastOrderRepository over the resolved PagingSource.
            5 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            PagingSource::class.java
                        ), null, null) as PagingSource
                val pagingSource =
                    param
                LastOrderRepository(
                    pagingSource
                )
            }

            // Index 6 resolves UserRepository exactly as indexes 4 and 8 do, then wraps it in a
            // UserSnapshotSource.
            6 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            UserRepository::class.java
                        ), null, null) as UserRepository
                val userRepository =
                    param
                UserSnapshotSource(
                    userRepository
                )
            }

            // Index 7 is the only branch that passes the single label string to
            // HashCombiner.kotlinClass; otherwise it follows the one-argument pattern and yields a
            // PageRepository.
            7 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$single",
                            parameters,
                            "it",
                            OrderLinesDataSource::class.java
                        ), null, null) as OrderLinesDataSource
                val orderLines =
                    param
                PageRepository(
                    orderLines
                )
            }

            // Index 8 combines the UserRepository with a FavoritesRepository looked up by class
            // into a FavoritesSyncer. Here FavoritesRepository skips HashCombiner.kotlinClass,
            // while indexes 10 to 13 resolve it through that call.
            8 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            UserRepository::class.java
                        ), null, null) as UserRepository
                val userRepository =
                    param
                val param2 =
                    scope.get<Any>(FavoritesRepository::class, null, null) as FavoritesRepository
                val favoritesRepository =
                    param2
                FavoritesSyncer(
                    userRepository,
                    favoritesRepository
                )
            }

            // Index 9 repeats index 0's AccountFlagsApi lookup but builds a RemoteConfigProvider
            // instead of a RemoteConfigIconSource.
            9 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            AccountFlagsApi::class.java
                        ), null, null) as AccountFlagsApi
                val accountFlagsApi =
                    param
                RemoteConfigProvider(
                    accountFlagsApi
                )
            }

            // Indexes 10 to 13 share one lookup, a FavoritesRepository through
            // HashCombiner.kotlinClass. They differ only in the type built: FavoritesSource,
            // FavoriteDeleter, FavoriteRefresher or FavoriteProductDataSource.
            10 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            FavoritesRepository::class.java
                        ), null, null) as FavoritesRepository
                val favoritesRepository =
                    param
                FavoritesSource(
                    favoritesRepository
                )
            }

            // Index 11 gives a FavoriteDeleter over that same FavoritesRepository lookup.
            11 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            FavoritesRepository::class.java
                        ), null, null) as FavoritesRepository
                val favoritesRepository =
                    param
                FavoriteDeleter(
                    favoritesRepository
                )
            }

            // Index 12 gives a FavoriteRefresher, again over the FavoritesRepository lookup.
            12 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            FavoritesRepository::class.java
                        ), null, null) as FavoritesRepository
                val favoritesRepository =
                    param
                FavoriteRefresher(
                    favoritesRepository
                )
            }

            // Index 13 gives a FavoriteProductDataSource, the last of the four FavoritesRepository
            // wrappers.
            13 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            FavoritesRepository::class.java
                        ), null, null) as FavoritesRepository
                val favoritesRepository =
                    param
                FavoriteProductDataSource(
                    favoritesRepository
                )
            }

            // Index 14 resolves MessageMarker through HashCombiner.kotlinClass, whereas index 2
            // and the default branch fetch it by class alone.
            14 -> {
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            MessageMarker::class.java
                        ), null, null) as MessageMarker
                val messageMarker =
                    param
                CrmThirdPartyHandler(
                    messageMarker
                )
            }

            else -> {
                // Every index not matched above, such as 15 or -1, lands here and gets a CrmSyncer
                // built from a RemoteConfig, resolved through HashCombiner.kotlinClass, and a
                // MessageMarker looked up by class.
                val param =
                    scope.get<Any>(HashCombiner.kotlinClass(
                            scope,
                            "\$this\$factory",
                            parameters,
                            "it",
                            RemoteConfig::class.java
                        ), null, null) as RemoteConfig
                val remoteConfig =
                    param
                val param2 =
                    scope.get<Any>(MessageMarker::class, null, null) as MessageMarker
                val messageMarker =
                    param2
                CrmSyncer(
                    remoteConfig,
                    messageMarker
                )
            }
        }
}
