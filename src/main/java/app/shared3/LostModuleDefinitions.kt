/*
 * Builds one Koin dependency per id: navigators, API services, repositories and use cases,
 * formatters, an analytics router, a session manager and a tracking client. Most branches combine
 * an argument taken from the caller's ParametersHolder with collaborators from the scope or the
 * Android context. Services come from ApiProvider's shared client, and the repositories and use
 * cases then take them back out of the scope. There is no branch for id 26, so id 26, like any id
 * not listed, falls to else and wraps a caller-supplied TrackingClient in a TrackingBridge.
 */
package app.shared3

import analyticsconfig.AnalyticsConfig
import android.content.Context
import args.AddressArgs
import args.DetailsArgs
import args.OfferArgs
import args.ProductArgs
import args.QuoteArgs
import com.jalnerio.data.apis.buyback.BuyBackMySalesService
import com.jalnerio.data.apis.buyback.BuyBackService
import com.jalnerio.data.apis.buyback.RecyclingService
import com.jalnerio.data.apis.places.PlacesService
import com.jalnerio.data.apis.melrodex.MelroDexService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import config.RemoteConfig
import consent.ConsentTracker
import features.FeatureToggles
import formatters.DateFormatter
import formatters.PriceFormatter
import formatters.ProductFormatter
import formatters.StatusFormatter
import formatting.DateArgs
import formatting.PriceArgs
import formatting.StatusArgs
import listing.ListingArgs
import listingnavigation.ListingNavigator
import navigators.AddressNavigator
import navigators.DetailsNavigator
import navigators.OfferNavigator
import navigators.QuoteNavigator
import network.ApiProvider
import orderdetails.OrderDetailsPresenter
import orders.OrderArgs
import orderstate.OrderState
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import places.PlacesRepository
import pricedrop.PriceDropAlertRepository
import reducers.StateReducer
import region.DataRegion
import resources.StringProvider
import sales.SalesRepository
import salesdomain.GetSaleUseCase
import salesdomain.GetSalesSettingsUseCase
import salesdomain.GetSalesUseCase
import salesdomain.SalesMapper
import screens.ScreenViewModel
import secrets.StringDecoder
import session.SessionManager
import session.SessionStore
import settings.SettingsRepository
import startup.Startup
import storage.LocalStorage
import tracking.ClientShutdownHook
import tracking.TrackingClient
import tracking.TrackingConfiguration
import trackingbridge.TrackingBridge
import kotlin.time.Duration.Companion.minutes

/**
 * Kinds 0 to 24, 28 and the else branch of the R8 lambda group app.shared3.ModuleDefinitions, moved
 * out of it with their bodies unchanged (first-commit text): navigators, services, use cases,
 * formatters and the tracking client that no built file builds (only app.di16.DependencyModuleLambda
 * kind 12, the one built kind, builds kinds 25 to 27); with them the first-commit bodies of 25 and 27.
 * Kept out of the build.
 */
class LostModuleDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (id) {
            // Navigators 0 to 2 take the context first and the args second, while 3 and 9 take the
            // args first. Keep each constructor's order when editing.
            0 -> {
                val args = params.elementAt<QuoteArgs>(0, QuoteArgs::class)
                val context = scope.androidContext()
                QuoteNavigator(context, args)
            }
            1 -> {
                val args = params.elementAt<OfferArgs>(0, OfferArgs::class)
                val context = scope.androidContext()
                OfferNavigator(context, args)
            }
            2 -> {
                val args = params.elementAt<DetailsArgs>(0, DetailsArgs::class)
                val context = scope.androidContext()
                DetailsNavigator(context, args)
            }
            3 -> {
                val args = params.elementAt<AddressArgs>(0, AddressArgs::class)
                val context = scope.androidContext()
                AddressNavigator(args, context)
            }
            // Ids 4 to 7 and 23 all create their interface from the same ApiProvider client.
            4 -> ApiProvider.client().create(BuyBackService::class.java)
            5 -> ApiProvider.client().create(BuyBackMySalesService::class.java)
            6 -> ApiProvider.client().create(RecyclingService::class.java)
            7 -> ApiProvider.client().create(PlacesService::class.java)
            8 -> {
                // The PlacesService resolved here is the one id 7 can bind.
                val service = scope.get<PlacesService>()
                PlacesRepository(service)
            }
            9 -> {
                val args = params.elementAt<ListingArgs>(0, ListingArgs::class)
                val context = scope.androidContext()
                ListingNavigator(args, context)
            }
            10 -> {
                val repository = scope.get<SalesRepository>()
                val mapper = scope.get<SalesMapper>()
                GetSalesUseCase(repository, mapper)
            }
            11 -> {
                val repository = scope.get<SalesRepository>()
                GetSaleUseCase(repository)
            }
            12 -> {
                val repository = scope.get<SettingsRepository>()
                GetSalesSettingsUseCase(repository)
            }
            13 -> {
                // Unlike the index-based branches, this lookup matches OrderArgs by type.
                val args = params.get<OrderArgs>()
                OrderDetailsPresenter(args)
            }
            14 -> OrderState()
            15 -> LocalStorage(scope.androidContext())
            16 -> FeatureToggles(scope.get<RemoteConfig>())
            17 -> {
                // A fresh StateReducer is created on each call rather than resolved from the
                // scope, so no two ScreenViewModels built here share one.
                val reducer = StateReducer()
                ScreenViewModel(reducer)
            }
            18 -> {
                val context = scope.androidContext()
                StringProvider(context)
            }
            19 -> {
                val args = params.elementAt<ProductArgs>(0, ProductArgs::class)
                val context = scope.androidContext()
                ProductFormatter(context, args)
            }
            20 -> {
                val args = params.elementAt<PriceArgs>(0, PriceArgs::class)
                PriceFormatter(args)
            }
            21 -> {
                val args = params.elementAt<DateArgs>(0, DateArgs::class)
                DateFormatter(args)
            }
            22 -> {
                val args = params.elementAt<StatusArgs>(0, StatusArgs::class)
                StatusFormatter(args)
            }
            23 -> ApiProvider.client().create(MelroDexService::class.java)
            // The MelroDexService resolved here is the one id 23 can bind.
            24 -> {
                val service = scope.get<MelroDexService>()
                PriceDropAlertRepository(service)
            }
            // Kinds 25 and 27 as another version wrote them (AnalyticsConfig and the "trackers" list; a
            // session.SessionManager as AnalyticsUrls); this version's are in ModuleDefinitions.kt.
            25 -> {
                // Resolves the list bound under the "trackers" qualifier, which is separate from
                // any unqualified list binding.
                val trackers = scope.get<List<Nothing>>(named("trackers"))
                val config = scope.get<AnalyticsConfig>()
                // Any bound instance of this type cannot be accepted by the router
                if (scope.getOrNull<ConsentTracker>() != null) {
                    throw ClassCastException()
                }
                // The router receives the resolved config and the trackers list in that order.
                AnalyticsRouter(config, trackers)
            }
            27 -> {
                val store = scope.get<SessionStore>()
                SessionManager(store)
            }
            28 -> {
                // Startup is initialised before the configuration is assembled.
                Startup.ensureInitialized()
                // Placeholder for the encoded API key
                val encodedKey = List(32) { 0 }
                val apiKey = StringDecoder.decode(encodedKey, StringDecoder.KEY)
                // Unlike the navigators, this Context comes from the caller's parameters, so the
                // caller must pass one.
                val context = params.get<Context>()
                val region = DataRegion.EU
                // 30 minutes gives 30 × 60 × 1000 = 1,800,000 milliseconds.
                val interval = 30.minutes.inWholeMilliseconds
                // The last constructor argument is an empty list.
                val configuration = TrackingConfiguration(apiKey, context, region, interval, emptyList())
                val client = TrackingClient(configuration)
                // A new JVM shutdown hook holding this client is registered each time this branch
                // runs.
                Runtime.getRuntime().addShutdownHook(ClientShutdownHook(0, client))
                client
            }
            else -> {
                // The TrackingClient is looked up by type among the caller's parameters, so the
                // else branch needs one passed in.
                val client = params.get<TrackingClient>()
                TrackingBridge(client)
            }
        }
}
