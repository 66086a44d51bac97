/*
 * Creates one Koin definition per id. Invoke resolves constructor arguments from the scope by type
 * or with androidContext() and returns a new object each call. Ids 12, 17 and 18 also destructure
 * the first value of the ParametersHolder as a typed declaration, so whoever resolves them must
 * pass that value as an injection parameter. Id 23 ignores the scope and returns whatever
 * KoinHolder.resolveService().create(FavoritesService::class.java) gives. Several ids consume
 * types that other ids build, such as BillingPreferences (built by 5, read by 1) and ThemeResolver
 * (built by 26, read by 27). Every id outside 1 to 28, 0 included, builds a
 * NavigationCategoryResolver.
 */
package app.di8

import datastate.DataState
import datastate.DataStateStore
import data.gateway.ApiGatewayRepository
import app.user.UserRepository
import user.UserSessionStore
import user.UserStatusHandler
import app.user.UserProfileSaver
import app.search.room.LoggedInUserDao
import userdao.SessionDao
import userdao.LocalSettingsDao
import app.search.room.SearchDao
import app.feature.flow.BillingPreferences
import accountscreens.AccountSupportScreen
import app.account3.SessionInvalidator
import app.account3.SupportEmailProvider
import app.account3.Reducer
import app.account3.Effect
import app.cart.util.PaymentProblemDetailMapper
import app.events2.KeyedEventChannels
import app.account4.DeleteAccountScreen
import app.account.deletion.AccountDeletionFeature
import app.account.deletion.AccountDeletionFailDestination
import app.payment4.PaymentRepository
import app.payment7.PaymentApiClient
import app.items2.ItemListFetcher
import app.search.repository2.SearchRepository
import app.buyback.params.OrderIdKeyParams
import app.navigation.buyback.CounterOfferNavTarget
import app.buyback.reject.BuybackRejectNavigation
import app.cart.marker.DeviceFeatureChecker
import app.config8.CameraInfoProvider
import app.connectivity.WirelessController
import tracking.ForegroundTracker
import tracking.NetworkStateTracker
import app.review2.KoinHolder
import app.context3.ContextHolder
import system.dialog.SystemDialogWatcher
import app.home.modules.ColorRoleMapper as ThemeResolver // no-arg, themeFor(ColorRole): the CMS colour mapper HomeModulesMapper takes 5th (kind 27)
import app.home.modules.HomeModulesMapper
import homemodules.ResolveMarketContinuation
import app.flow5.UserFetcher
import app.flow5.UserRefreshContract
import app.flow5.UserRepositoryProvider
import product.recommendation.card.RecommendationCardMapper
import app.state9.ViewStateMarker
import app.repository2.SyncPolicy
import app.recommendations4.RecommendationsFetcher
import app.recommendations4.NavigationCategoryResolver
import app.markets.MarketsLoader
import app.user3.UserRepository as UserAccountRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.device.capability.Diagnostic
import app.haptics.VibratorDiagnosticTest
import com.jalnerio.data.apis.favorites.FavoritesService
import com.jalnerio.data.apis.web.WebService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.Context
import android.content.res.Resources

/**
 * The kinds of the R8-merged Koin definition group DefinitionFactory that no live file creates
 * (moved out of it, bodies unchanged): 1 to 28 (user, session, account deletion and support,
 * diagnostics, payment, buyback navigation, device, home mapper and recommendation definitions)
 * and the default branch. Only app.config7.DiModuleInitializer builds the group in this version,
 * with kind 0; app.di.modules2.ModuleRegistrar builds it for another version's classes, and only
 * module holders that no file references build ModuleRegistrar. This file is kept out of the build.
 */
class LostDefinitionFactory(
    private val id: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is named it, and only ids 12, 17 and 18 destructure it. A non-matching
     * id never fails; it falls through to the else branch.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        when (this.id) {
            // UserRepository here is app.user.UserRepository. Id 8 resolves the different
            // app.user3 type under the alias UserAccountRepository.
            1 -> return UserRepository( scope.get<LoggedInUserDao>(), scope.get<BillingPreferences>() )
            2 -> return UserSessionStore( scope.get<LocalSettingsDao>(), scope.get<LoggedInUserDao>() )
            3 -> return UserProfileSaver( scope.get<SearchDao>(), scope.get<LoggedInUserDao>() )
            4 -> return UserStatusHandler( scope.get<SessionDao>(), scope.get<LoggedInUserDao>() )
            // Id 1 resolves BillingPreferences by type, which this branch can supply.
            5 -> return BillingPreferences( scope.androidContext() )
            6 -> return AccountDeletionFeature()
            7 -> return AccountDeletionFailDestination( scope.androidContext() )
            8 -> return SessionInvalidator( scope.get<UserAccountRepository>(), scope.get<UserRefreshContract>() )
            9 -> return SupportEmailProvider( scope.get<MarketsLoader>() )
            10 -> return AccountSupportScreen( scope.get<Resources>(), scope.get<Reducer>(), scope.get<KeyedEventChannels>(), scope.get<AnalyticsRouter>() )
            11 -> return DeleteAccountScreen( scope.get<UserRepositoryProvider>(), scope.get<Resources>(), scope.get<Effect>(), scope.get<AnalyticsRouter>() )
            12 -> {
                // Destructuring calls the holder's component1(), which takes the first injected
                // value as a Diagnostic. Resolving id 12 without a parameter, or with one of
                // another type, throws instead of building the test.
                val (diagType: Diagnostic) = it
                return VibratorDiagnosticTest( scope.get<Resources>(), diagType, scope.get<AnalyticsRouter>() )
            }
            // Each call wraps a new DataState in a new store, so two results never share a
            // DataState.
            13 -> return DataStateStore( DataState() )
            14 -> return PaymentProblemDetailMapper()
            15 -> return PaymentRepository( scope.get<PaymentApiClient>() )
            16 -> return ItemListFetcher( scope.get<SearchRepository>() )
            17 -> {
                // This is the same first-parameter read as id 12, here as OrderIdKeyParams. Id 17
                // also needs the Android context, while id 18 passes the parameter alone.
                val (paramsType: OrderIdKeyParams) = it
                return CounterOfferNavTarget( scope.androidContext(), paramsType )
            }
            18 -> {
                val (paramsType2: OrderIdKeyParams) = it
                return BuybackRejectNavigation(paramsType2)
            }
            19 -> return DeviceFeatureChecker( scope.get<CameraInfoProvider>(), scope.androidContext() )
            20 -> return WirelessController( scope.androidContext() )
            21 -> return ForegroundTracker()
            22 -> return NetworkStateTracker()
            // The scope is not read here; the result of create(FavoritesService::class.java) is
            // returned as is.
            23 -> return KoinHolder.resolveService().create(FavoritesService::class.java)
            24 -> return ContextHolder( scope.get<Context>() )
            25 -> return SystemDialogWatcher( scope.androidContext() )
            // This is a no-argument constructor; id 27 resolves this same alias type as its fifth
            // argument.
            26 -> return ThemeResolver()
            // Six dependencies are resolved by type before the constructor runs, so any
            // unregistered one throws and no mapper is built.
            27 -> return HomeModulesMapper( scope.get<Resources>(), scope.get<UserFetcher>(), scope.get<RecommendationCardMapper>(), scope.get<ViewStateMarker>(), scope.get<ThemeResolver>(), scope.get<ResolveMarketContinuation>() )
            // Ids above 28, 0 and negative ids skip this line and build a
            // NavigationCategoryResolver from SearchRepository, the type id 16 also takes.
            28 -> return RecommendationsFetcher( scope.get<SyncPolicy>() )
            else -> return NavigationCategoryResolver( scope.get<SearchRepository>() )
        }
    }
}
