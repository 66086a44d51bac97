/*
 * Builds one dependency for each number given to the constructor: invoke switches on index, and
 * each branch gets its collaborators from scope and any caller-supplied values from params, then
 * returns the new object as Any. The branches share no state, so a factory with a fixed index
 * always builds the same kind of object, and a new one on every call. Some branches ask scope for
 * types that other branches construct: branch 16 asks for the ShippingEstimationMapper that branch
 * 14 builds, and branch 25 asks for FilterUseCases, which branch 26 implements.
 */
package app.di23

import android.content.Context
import android.content.res.Resources
import app.analytics3.IsVelveRixEnabledUseCase
import app.buyback.navigation2.SalesDetailsDestination
import app.buyback.params.ProductOrderParams
import app.buyback.params.TradeInParams
import app.cart.domain.BooleanHolder
import app.cart.domain.CartItemUpdater
import app.cart.domain.CartItemUpdaterContract
import app.cart.domain.CartRefresher
import app.cart.domain.CartRefresherContract
import app.cart.domain.InfoBlockVisibilityUseCase
import app.cart.domain.IsCartValidUseCase
import app.cart.domain.NoopListener
import app.cart.domain.ProductRecommendationsContract
import app.cart.domain.ProductRecommendationsFetcher
import app.cart.mapping.ShippingEstimationMapper
import app.cart.repository.CartRepository
import app.cartshipping.CartShippingInfoViewModel
import app.catalog.AddToCartUseCase
import app.catalog.CatalogFilter
import app.catalog.CatalogListener
import app.checkout5.CartViewModel
import app.diagnostics.CartFeatureImpl
import app.diagnostics.DiagnosticsRepository
import app.velverix.VelveRixViewModel
import app.filters.FilterUseCases
import app.filters.FilterUseCasesImpl
import app.filters.args.FiltersArgs
import app.filters.labels.FilterLabelProvider
import app.filters.ui.FiltersViewModel
import app.flow5.UserFetcher
import app.listing.ListingPagingSource
import app.listing.api.ListingApi
import app.listing.mapping.ListingMapper
import app.listing.model.ListingQuery
import app.maintenance.MaintenanceViewModel
import app.maintenance.data.MaintenanceRepository
import app.maintenance.params.DefaultMaintenanceParams
import app.maintenance.params.MaintenanceParams
import app.mapping.TradeInDetailsViewModel
import app.network.ApiProvider
import app.pricedrop2.MelroDexWorkScheduler
import app.pricedrop2.RemoteConfigPriceDropSource
import app.pricedrop2.SyncPriceDropAlertsUseCase
import app.di14.PriceDropRepository
import app.pricing.usecases.GetCurrencyCodeUseCase
import product.recommendation.card.RecommendationCardMapper
import app.remoteconfig2.ABTestProvider
import app.repository2.RetryPolicy
import app.search.data.SearchRepository
import app.search.filter.CleanReturnedSelectedFiltersUseCase
import app.search.filter.FilterRemainderFinder
import app.search.filter.FilterResultCountLoader
import app.search.filter.RefreshResultEstimationUseCase
import app.search.filter.SetDefaultSelectionUseCase
import app.servicefee.ServiceFeeDialogViewModel
import cart.navigation.CartActivityDestination
import cart.navigation.DeliveryEstimationInfoDialogFactory
import cart.navigation.VelveRixDialogFactory
import cart.navigation.ServiceFeeDialogFactory
import cart.navigation.TradeInDetailsDialogDestination
import com.jalnerio.data.apis.payout.PayoutService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import consent.flow.RemoteConfigReader
import filter.navigation.FilterNavigator
import org.koin.core.error.DefinitionParameterException
import app.animation.shape.d_2
import flagapi.AccountFlagsApi
import search3.SearchParams

/**
 * Koin definition bodies for the cart, filter, price drop and maintenance features,
 * chosen by [index].
 */
class DefinitionFactory(val index: Int) : Function2<NT.a_2, KT.a_2, Any> {

    /**
     * Any index outside 0 to 28, including a negative one, goes to the else branch and builds a
     * FilterLabelProvider, so an unexpected index does not fail here but quietly yields that
     * object.
     */
    override fun invoke(scope: NT.a_2, params: KT.a_2): Any = when (index) {
        0 -> {
            // Read from params with position 0 rather than looked up by type alone; unlike
            // branches 1 and 20, no null fallback or DefinitionParameterException is written for
            // this value.
            val orderParams: ProductOrderParams = params.a(0, ProductOrderParams::class)
            SalesDetailsDestination(orderParams)
        }
        1 -> {
            val context: Context = d_2.d(scope)
            // A null result is turned into Koin's DefinitionParameterException with the class name
            // in the message, for example "No value found for type 'search3.SearchParams'", so the
            // caller sees which parameter was missing.
            val searchParams: SearchParams = params.d(SearchParams::class)
                ?: throw DefinitionParameterException("No value found for type '${SearchParams::class.java.name}'")
            FilterNavigator(context, searchParams)
        }
        2 -> {
            val context: Context = d_2.d(scope)
            // SyncPriceDropAlertsUseCase is the type that branch 4 constructs from a
            // PriceDropRepository.
            val syncUseCase: SyncPriceDropAlertsUseCase = scope.b(null, null, SyncPriceDropAlertsUseCase::class)
            MelroDexWorkScheduler(context, syncUseCase)
        }
        3 -> {
            val remoteConfigReader: RemoteConfigReader = scope.b(null, null, RemoteConfigReader::class)
            val accountFlagsApi: AccountFlagsApi = scope.b(null, null, AccountFlagsApi::class)
            // The reader and the flags API are passed in the same order they are resolved.
            RemoteConfigPriceDropSource(remoteConfigReader, accountFlagsApi)
        }
        4 -> {
            val priceDropRepository: PriceDropRepository = scope.b(null, null, PriceDropRepository::class)
            SyncPriceDropAlertsUseCase(priceDropRepository)
        }
        5 -> ServiceFeeDialogFactory()
        6 -> VelveRixDialogFactory()
        7 -> {
            // Same positional read as branch 0, with position 0 and no null fallback written here.
            val tradeInParams: TradeInParams = params.a(0, TradeInParams::class)
            TradeInDetailsDialogDestination(tradeInParams)
        }
        8 -> {
            val catalogFilter: CatalogFilter = scope.b(null, null, CatalogFilter::class)
            val cartRepository: CartRepository = scope.b(null, null, CartRepository::class)
            // The constructor takes the repository first and the filter second; resolution order
            // in scope does not affect argument order, so match CartRefresher's signature when
            // editing.
            CartRefresher(cartRepository, catalogFilter)
        }
        9 -> {
            val catalogFilter: CatalogFilter = scope.b(null, null, CatalogFilter::class)
            val isCartValidUseCase: IsCartValidUseCase = scope.b(null, null, IsCartValidUseCase::class)
            // The updater, the refresher and the recommendations fetcher are requested by their
            // contract interfaces, so whatever binding is registered for CartItemUpdaterContract,
            // CartRefresherContract and ProductRecommendationsContract is injected, not
            // necessarily the concrete classes from branches 10, 8 and 12.
            val cartUpdater: CartItemUpdaterContract = scope.b(null, null, CartItemUpdaterContract::class)
            val getCurrencyCodeUseCase: GetCurrencyCodeUseCase = scope.b(null, null, GetCurrencyCodeUseCase::class)
            val userFetcher: UserFetcher = scope.b(null, null, UserFetcher::class)
            val cartRefresher: CartRefresherContract = scope.b(null, null, CartRefresherContract::class)
            val infoBlockVisibilityUseCase: InfoBlockVisibilityUseCase = scope.b(null, null, InfoBlockVisibilityUseCase::class)
            val cartRepository: CartRepository = scope.b(null, null, CartRepository::class)
            val recommendationsFetcher: ProductRecommendationsContract = scope.b(null, null, ProductRecommendationsContract::class)
            val addToCartUseCase: AddToCartUseCase = scope.b(null, null, AddToCartUseCase::class)
            val isVelveRixEnabledUseCase: IsVelveRixEnabledUseCase = scope.b(null, null, IsVelveRixEnabledUseCase::class)
            val catalogListener: CatalogListener = scope.b(null, null, CatalogListener::class)
            val abTestProvider: ABTestProvider = scope.b(null, null, ABTestProvider::class)
            // Thirteen values are resolved above and all thirteen are passed, but in a different
            // order: info block visibility comes first here and the cart repository last. When
            // adding a dependency, follow CartFeatureImpl's parameter order, not the lookup order.
            CartFeatureImpl(
                infoBlockVisibilityUseCase,
                catalogFilter,
                isCartValidUseCase,
                cartUpdater,
                getCurrencyCodeUseCase,
                userFetcher,
                cartRefresher,
                recommendationsFetcher,
                addToCartUseCase,
                isVelveRixEnabledUseCase,
                catalogListener,
                abTestProvider,
                cartRepository,
            )
        }
        10 -> {
            val cartRepository: CartRepository = scope.b(null, null, CartRepository::class)
            val catalogFilter: CatalogFilter = scope.b(null, null, CatalogFilter::class)
            // Same two collaborators as branch 8, passed in the same repository-then-filter order.
            CartItemUpdater(cartRepository, catalogFilter)
        }
        // Takes no dependencies; a new NoopListener is returned each time this index is invoked.
        11 -> NoopListener()
        12 -> {
            val retryPolicy: RetryPolicy = scope.b(null, null, RetryPolicy::class)
            // The retry policy is the fetcher's only dependency.
            ProductRecommendationsFetcher(retryPolicy)
        }
        13 -> {
            val context: Context = d_2.d(scope)
            CartActivityDestination(context)
        }
        14 -> {
            // Resources comes from scope here, while branches 1, 2, 13 and the else branch obtain
            // a Context through d_2 instead.
            val resources: Resources = scope.b(null, null, Resources::class)
            ShippingEstimationMapper(resources)
        }
        // Built with no arguments, so each invocation returns a fresh holder rather than a shared
        // one.
        15 -> BooleanHolder()
        16 -> {
            val diagnosticsRepository: DiagnosticsRepository = scope.b(null, null, DiagnosticsRepository::class)
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            val recommendationCardMapper: RecommendationCardMapper = scope.b(null, null, RecommendationCardMapper::class)
            val shippingEstimationMapper: ShippingEstimationMapper = scope.b(null, null, ShippingEstimationMapper::class)
            // Argument order differs from lookup order: resources first, then the diagnostics
            // repository, the two mappers, and the analytics router last.
            CartViewModel(resources, diagnosticsRepository, recommendationCardMapper, shippingEstimationMapper, analyticsRouter)
        }
        17 -> {
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            // Branches 17, 18 and 19 build three different view models from the same pair of
            // resources and analytics router.
            ServiceFeeDialogViewModel(resources, analyticsRouter)
        }
        18 -> {
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            VelveRixViewModel(resources, analyticsRouter)
        }
        19 -> {
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            CartShippingInfoViewModel(resources, analyticsRouter)
        }
        20 -> {
            val resources: Resources = scope.b(null, null, Resources::class)
            // Like branch 1, a missing TradeInParams throws DefinitionParameterException naming
            // the class. Resources is resolved before this check, so that lookup still runs when
            // the parameter is absent.
            val tradeInParams: TradeInParams = params.d(TradeInParams::class)
                ?: throw DefinitionParameterException("No value found for type '${TradeInParams::class.java.name}'")
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            TradeInDetailsViewModel(resources, tradeInParams, analyticsRouter)
        }
        21 -> DeliveryEstimationInfoDialogFactory()
        // Uses neither scope nor params: the service comes from ApiProvider's client, and the as
        // cast throws ClassCastException if the returned object is not a PayoutService.
        22 -> ApiProvider.client().b(PayoutService::class.java) as PayoutService
        23 -> {
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            val maintenanceRepository: MaintenanceRepository = scope.b(null, null, MaintenanceRepository::class)
            // This parameter is optional: when params yields null, DefaultMaintenanceParams is
            // used instead of throwing, unlike the required parameters in branches 1 and 20.
            val maintenanceParams: MaintenanceParams = params.d(MaintenanceParams::class) ?: DefaultMaintenanceParams
            MaintenanceViewModel(resources, analyticsRouter, maintenanceRepository, maintenanceParams)
        }
        24 -> {
            // Four positional values are read from positions 0 to 3. The two Booleans are passed
            // as firstFlag then secondFlag, so a caller that supplies them in the wrong order gets
            // no type error, only swapped behaviour.
            val query: String = params.a(0, String::class)
            val listingQuery: ListingQuery = params.a(1, ListingQuery::class)
            val firstFlag: Boolean = params.a(2, Boolean::class)
            val secondFlag: Boolean = params.a(3, Boolean::class)
            val listingApi: ListingApi = scope.b(null, null, ListingApi::class)
            val listingMapper: ListingMapper = scope.b(null, null, ListingMapper::class)
            // The query values sit between the API and the mapper in the constructor, in the same
            // order they were read.
            ListingPagingSource(listingApi, query, listingQuery, firstFlag, secondFlag, listingMapper)
        }
        25 -> {
            // FiltersArgs is read from position 0; the else branch reads the same type from the
            // same position for FilterLabelProvider.
            val filtersArgs: FiltersArgs = params.a(0, FiltersArgs::class)
            val filterUseCases: FilterUseCases = scope.b(null, null, FilterUseCases::class)
            val resources: Resources = scope.b(null, null, Resources::class)
            val analyticsRouter: AnalyticsRouter = scope.b(null, null, AnalyticsRouter::class)
            FiltersViewModel(resources, filtersArgs, filterUseCases, analyticsRouter)
        }
        26 -> {
            val resultCountLoader: FilterResultCountLoader = scope.b(null, null, FilterResultCountLoader::class)
            val defaultSelectionUseCase: SetDefaultSelectionUseCase = scope.b(null, null, SetDefaultSelectionUseCase::class)
            val cleanSelectedFiltersUseCase: CleanReturnedSelectedFiltersUseCase = scope.b(null, null, CleanReturnedSelectedFiltersUseCase::class)
            // The three filter use cases are passed in the order they are resolved.
            FilterUseCasesImpl(resultCountLoader, defaultSelectionUseCase, cleanSelectedFiltersUseCase)
        }
        27 -> {
            val searchRepository: SearchRepository = scope.b(null, null, SearchRepository::class)
            // Branches 27 and 28 both depend on SearchRepository; only the estimation use case
            // also needs Resources.
            FilterRemainderFinder(searchRepository)
        }
        28 -> {
            val searchRepository: SearchRepository = scope.b(null, null, SearchRepository::class)
            val resources: Resources = scope.b(null, null, Resources::class)
            RefreshResultEstimationUseCase(searchRepository, resources)
        }
        else -> {
            val filtersArgs: FiltersArgs = params.a(0, FiltersArgs::class)
            val context: Context = d_2.d(scope)
            // FilterLabelProvider takes the args first and the context second.
            FilterLabelProvider(filtersArgs, context)
        }
    }
}
