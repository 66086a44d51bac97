/*
 * Produces Koin instances from one factory class: each dispatcher holds a fixed index, and invoke
 * maps that index to a private builder. The builder takes its dependencies from the Scope and its
 * call-time arguments from the ParametersHolder. Builders cover fragment keys, banners, order
 * mappers and view models, navigation destinations, cart, wallet and paging sources, GDPR consent,
 * favorites sync and app icons. Every scope.get needs that type to be resolvable in the same Koin
 * graph, or the lookup fails when the definition is first built.
 */
package app.config.constants

import app.featureflags.NewAddressFormFeatureFlag
import android.content.res.Resources
import app.data.loader.AppIconChanger
import app.data.loader.CurrentAppIconUseCase
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.SetCurrentAppIconUseCase
import app.inbox.navigation.AppInboxEntry
import app.banner.DefaultBannerSelector
import app.banner.RemoteListFetcher
import app.buyback.params.BuybackParams
import app.buyback.params.IdentityDocumentsParams
import app.market.BuybackCardFactory
import app.buyback.destinations.BuybackConfirmationDestination
import app.buyback.picker.BelvoZaActivityNav
import app.coroutine7.CartApi
import checkout.navigation.BuybackPostPurchaseDestination
import checkout.navigation.CheckoutDestination
import com.jalnerio.data.apis.cart.CartService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import gdprstorage.GdprDao as ConsentDao
import gdprstorage.ConsentRemoteSource
import devicesnames.DeviceNamesWrapper
import diagnostic.model.DiagnosticContext
import app.start.StartViewModel
import app.favorites.FavoriteObserver
import app.favorites.FavoritesSyncScheduler
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import fragments.FragmentKey
import fragments.FragmentTag
import app.coroutine8.GdprRepository
import app.product.GradeSource
import app.user.DataSource
import app.user.LocalDataSource
import entry.SelectionParams
import app.nav.market.EldaTroDestination
import app.nav.context.NavDirectionContext
import app.review2.KoinHolder
import app.payment.flow2.CoveragePaymentWarningMapper
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.OrderLineStateDetailsMapper
import app.orderline.FailureMessageSource
import app.orderline.OrderLineItemsMapper
import app.orderline.StringResolver
import app.flow.collect.OrderListViewModel
import mapping.OrderLineMapper
import app.model.parcel.ParcelableModel
import app.care.navigation.MyOrdersListNavigation
import app.care.navigation.OrderDetailsNavigation
import buyback.orderdetails.OrderDetailsParameters
import org.koin.android.ext.koin.androidContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import app.profile.ProfileViewModel
import app.account.injection.ProfileEntry
import app.coroutine.flow.ReassuranceRepositoryImpl
import app.remote.RemoteApi
import app.remote.RemoteProvider
import app.user.coroutines.OrderLinesRepository
import app.user.coroutines.IdentityDocumentsRepository
import walletremote.WalletRemoteSource
import walletlocal.UserLocalSource
import app.user3.DataSourcePagingSource
import app.sync5.WalletRepositoryImpl

// Builds the Koin definition selected by index.
class KoinDefinitionDispatcher internal constructor(private val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The signature matches Koin's definition function, so Koin can call it directly with the
     * requesting scope and any parameters given to get or inject. The result is typed Any? so that
     * one class can serve every index.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indexes 0 to 28 are matched explicitly. Any other value, for example 29 or -1, falls to
        // else and builds BuybackPostPurchaseDestination rather than failing.
        return when (index) {
            0 -> fragmentKey(scope)
            1 -> defaultBannerSelector(scope)
            2 -> fragmentTag(scope)
            3 -> remoteListFetcher(scope)
            4 -> belvoZaActivityNav(scope, parameters)
            5 -> myOrdersListNavigation(scope)
            6 -> orderDetailsNavigation(scope, parameters)
            7 -> orderLineMapper(scope)
            8 -> orderLineStateDetailsMapper(scope)
            9 -> orderLineItemsMapper(scope)
            10 -> coveragePaymentWarningMapper(scope)
            11 -> orderListViewModel(scope)
            12 -> orderDetailsViewModel(scope, parameters)
            13 -> cartApi(scope)
            // Does not read the scope: it creates the CartService through the object returned by
            // KoinHolder.resolveService(). CartApi at index 13 then needs a CartService to be
            // resolvable through scope.get.
            14 -> KoinHolder.resolveService().create(CartService::class.java)
            15 -> eldaTroDestination(scope, parameters)
            16 -> walletRepository(scope)
            17 -> reassuranceRepository(scope)
            18 -> dataSourcePagingSource(scope)
            19 -> appIconChanger(scope, parameters)
            20 -> profileEntry(scope)
            21 -> profileViewModel(scope)
            22 -> appInboxEntry(scope)
            23 -> buybackConfirmationDestination(scope, parameters)
            24 -> startViewModel(scope, parameters)
            25 -> gdprRepository(scope)
            26 -> consentRemoteSource(scope)
            27 -> favoritesSyncScheduler(scope)
            28 -> checkoutDestination(scope, parameters)
            else -> buybackPostPurchaseDestination(scope)
        }
    }

    /**
     * Needs nothing from the scope; every invocation returns a new FragmentKey.
     */
    private fun fragmentKey(scope: Scope): Any {
        return FragmentKey()
    }

    private fun defaultBannerSelector(scope: Scope): Any {
        return DefaultBannerSelector()
    }

    private fun fragmentTag(scope: Scope): Any {
        return FragmentTag()
    }

    /**
     * Reads the NavDirectionContext from parameter position 0, and elementAt fails if the caller
     * passed nothing at that position. androidContext requires the Koin application to have been
     * given an Android context.
     */
    private fun checkoutDestination(scope: Scope, parameters: ParametersHolder): Any {
        val navDirectionContext = parameters.elementAt<NavDirectionContext>(0, NavDirectionContext::class)
        return CheckoutDestination(scope.androidContext(), navDirectionContext)
    }

    /**
     * scope.get throws when no GradeSource definition is registered.
     */
    private fun remoteListFetcher(scope: Scope): Any {
        return RemoteListFetcher(scope.get<GradeSource>())
    }

    /**
     * Callers must pass IdentityDocumentsParams as the first parameter when requesting this
     * definition.
     */
    private fun belvoZaActivityNav(scope: Scope, parameters: ParametersHolder): Any {
        val identityDocumentsParams = parameters.elementAt<IdentityDocumentsParams>(0, IdentityDocumentsParams::class)
        return BelvoZaActivityNav(scope.androidContext(), identityDocumentsParams)
    }

    private fun myOrdersListNavigation(scope: Scope): Any {
        return MyOrdersListNavigation(scope.androidContext())
    }

    /**
     * The ParcelableModel comes from position 0 and must be supplied at get time, like the other
     * parameterized destinations.
     */
    private fun orderDetailsNavigation(scope: Scope, parameters: ParametersHolder): Any {
        val parcelableModel = parameters.elementAt<ParcelableModel>(0, ParcelableModel::class)
        return OrderDetailsNavigation(scope.androidContext(), parcelableModel)
    }

    /**
     * Depends only on Resources; the same lookup feeds most of the order mappers below.
     */
    private fun orderLineMapper(scope: Scope): Any {
        return OrderLineMapper(scope.get<Resources>())
    }

    private fun orderLineStateDetailsMapper(scope: Scope): Any {
        return OrderLineStateDetailsMapper(scope.get<Resources>())
    }

    /**
     * Four helpers are constructed inline instead of fetched from the scope, each given the same
     * Resources, so they are new per OrderLineItemsMapper and not shared through Koin.
     * FailureMessageSource receives a literal 0 as its second argument.
     */
    private fun orderLineItemsMapper(scope: Scope): Any {
        return OrderLineItemsMapper(DeviceNamesWrapper(scope.get<Resources>()), StringResolver(scope.get<Resources>()), BuybackCardFactory(scope.get<Resources>()), FailureMessageSource(scope.get<Resources>(), 0))
    }

    private fun coveragePaymentWarningMapper(scope: Scope): Any {
        return CoveragePaymentWarningMapper(scope.get<Resources>())
    }

    /**
     * The OrderLineMapper is resolved through the scope instead of being constructed here, so it
     * comes from whichever definition provides that type, such as index 7.
     */
    private fun orderListViewModel(scope: Scope): Any {
        return OrderListViewModel(scope.get<Resources>(), scope.get<RemoteProvider>(), scope.get<AnalyticsRouter>(), scope.get<OrderLineMapper>())
    }

    /**
     * OrderDetailsParameters comes from position 0, and the other seven arguments are all scope
     * lookups. Four of those lookups are the mapper types that indexes 7 to 10 build, so each of
     * those types must be registered before this view model can be created.
     */
    private fun orderDetailsViewModel(scope: Scope, parameters: ParametersHolder): Any {
        return OrderDetailsViewModel(parameters.elementAt<OrderDetailsParameters>(0, OrderDetailsParameters::class), scope.get<Resources>(), scope.get<RemoteApi>(), scope.get<AnalyticsRouter>(), scope.get<OrderLineMapper>(), scope.get<OrderLineStateDetailsMapper>(), scope.get<OrderLineItemsMapper>(), scope.get<CoveragePaymentWarningMapper>())
    }

    private fun cartApi(scope: Scope): Any {
        return CartApi(scope.get<CartService>())
    }

    private fun eldaTroDestination(scope: Scope, parameters: ParametersHolder): Any {
        val context = scope.androidContext()
        // Unlike elementAt, getOrNull finds the parameter by type, not position, so
        // SelectionParams may be passed in any slot.
        val selectionParams = parameters.getOrNull<SelectionParams>(SelectionParams::class)
        if (selectionParams == null) {
            // A missing SelectionParams becomes a DefinitionParameterException carrying the type's
            // full name, matching the error style Koin uses for absent parameters.
            throw DefinitionParameterException("No value found for type '" + SelectionParams::class.getFullName() + '\'')
        } else {
            return EldaTroDestination(context, selectionParams)
        }
    }

    private fun walletRepository(scope: Scope): Any {
        // Both the remote wallet source and the UserLocalSource binding must be registered in scope.
        return WalletRepositoryImpl(scope.get<WalletRemoteSource>(), scope.get<UserLocalSource>())
    }

    /**
     * Both arguments are looked up by type, so IdentityDocumentsRepository and LocalDataSource
     * must each have exactly one resolvable definition.
     */
    private fun reassuranceRepository(scope: Scope): Any {
        return ReassuranceRepositoryImpl(scope.get<IdentityDocumentsRepository>(), scope.get<LocalDataSource>())
    }

    /**
     * Each invocation constructs a new paging source over the scope's OrderLinesRepository.
     */
    private fun dataSourcePagingSource(scope: Scope): Any {
        return DataSourcePagingSource(scope.get<OrderLinesRepository>())
    }

    /**
     * The three app-icon use cases come from the scope, and the Android context is passed last.
     */
    private fun appIconChanger(scope: Scope, parameters: ParametersHolder): Any {
        val context = scope.androidContext()
        return AppIconChanger(scope.get<NewCustomizedAppIconUseCase>(), scope.get<CurrentAppIconUseCase>(), scope.get<SetCurrentAppIconUseCase>(), context)
    }

    private fun profileEntry(scope: Scope): Any {
        return ProfileEntry(scope.androidContext())
    }

    private fun profileViewModel(scope: Scope): Any {
        // The two feature-flag holders and NewAddressFormFeatureFlag are all resolved by type and
        // must be registered for this view model to build.
        return ProfileViewModel(scope.get<Resources>(), scope.get<AnalyticsRouter>(), scope.get<FeatureFlagsSnapshot>(), scope.get<FeatureFlagsBundle>(), scope.get<NewAddressFormFeatureFlag>())
    }

    private fun appInboxEntry(scope: Scope): Any {
        return AppInboxEntry(scope.androidContext())
    }

    private fun buybackConfirmationDestination(scope: Scope, parameters: ParametersHolder): Any {
        // Takes the parameter first and the context second, the reverse of the navigation builders
        // above, following the BuybackConfirmationDestination constructor.
        return BuybackConfirmationDestination(parameters.elementAt<BuybackParams>(0, BuybackParams::class), scope.androidContext())
    }

    private fun startViewModel(scope: Scope, parameters: ParametersHolder): Any {
        // The DiagnosticContext from position 0 sits between Resources and AnalyticsRouter in the
        // constructor call.
        val diagnosticContext = parameters.elementAt<DiagnosticContext>(0, DiagnosticContext::class)
        return StartViewModel(scope.get<Resources>(), diagnosticContext, scope.get<AnalyticsRouter>())
    }

    private fun gdprRepository(scope: Scope): Any {
        // ConsentDao is the import alias for GdprDao. The ConsentRemoteSource looked up here is
        // the type that index 26 builds.
        return GdprRepository(scope.get<ConsentDao>(), scope.get<ConsentRemoteSource>())
    }

    private fun consentRemoteSource(scope: Scope): Any {
        return ConsentRemoteSource(scope.androidContext())
    }

    private fun favoritesSyncScheduler(scope: Scope): Any {
        // Needs a FavoriteObserver from the scope plus the application context.
        return FavoritesSyncScheduler(scope.androidContext(), scope.get<FavoriteObserver>())
    }

    /**
     * Reached through else, so it also serves any index outside 0 to 28.
     */
    private fun buybackPostPurchaseDestination(scope: Scope): Any {
        return BuybackPostPurchaseDestination(scope.androidContext())
    }
}
