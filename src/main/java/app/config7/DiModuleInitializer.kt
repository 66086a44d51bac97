package app.config7

import org.koin.core.module.Module
import org.koin.dsl.bind
import app.json.AdapterRegistry
import address2.AddressNavigation
import addressnavigation.AddressNavigationImpl
import app.cache2.KoinDefinitionDispatcher
import app.featureflags.groups.GeneralFlagsImpl
import app.flags2.ReviewFlags
import app.featureflags.groups.SearchAndRecoFlagsImpl
import app.catalog.AddToCartUseCase
import cart.CartDataSource
import cart.CartDataSourceImpl
import cart.CartMapper
import cart.CartMapperImpl
import app.state5.CartRepository
import cart.CartRepositoryImpl
import app.recommendations.CartTracker
import cart.CartTrackerImpl
import checkout.CheckoutFlow
import checkout.CheckoutFlowImpl
import com.jalnerio.data.apis.customer.CustomerRequestService
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.apis.web.WebService
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainerImpl
import org.koin.core.qualifier.named
import app.ui.toggle.ToggleStateHolder
import app.gdpr.consent2.EventMarker
import app.di8.DefinitionFactory
import data.gateway.RemoteDataSource
import app.user.UserRepository
import user.UserSessionStore
import walletlocal.UserLocalSource
import user.UserStatusHandler
import app.feature.flow.BillingPreferences
import app.account.deletion.AccountDeletionFeature
import app.account.deletion.AccountDeletionFailDestination
import accountscreens.AccountSupportScreen
import app.account4.DeleteAccountScreen
import app.customer.CustomerRequestDataSource
import app.di.modules3.ModuleDefinitions
import app.battery.BatteryMonitor
import app.remoteconfig.DecodedConfiguration
import app.catalog.CheckoutInteractor
import app.catalog.DorveTiaByIdFetcher
import app.catalog.CartItemsRepositoryDelegate
import app.catalog.OutOfStockVariantProvider
import app.data.storage.RemoteConfigHolder
import app.data.storage.RemoteConfigToggle
import app.config8.CameraFacingDetector
import app.config8.TorchController
import app.gdpr2.GdprDialogFactory
import app.gdpr2.GdprConsentFeature
import app.gdpr.consent2.GetUserCountryUseCase
import app.screen.base4.ConsentScreenViewModel
import checkout.editUserInfo.CheckoutEditUserInfoNavigation
import app.launch.LauncherViewModel
import app.navigation6.LauncherConfig
import events.ConsentEventMarker
import experiments.ExperimentsAccessor
import experiments.ExperimentsHolder
import factories.FactoryBlock
import flagaccess.FlagsAccessor
import flagaccess.FlagsHolder
import flagapi.AccountFlagsApi
import flagapi.AppFlagsApi
import flagapi.CartFlagsApi
import flagapi.MobileAppsFlagsApi
import flagapi.PaymentFlagsApi
import app.pricing.PricingFlags
import flagclient.FlagClient
import flagoverrides.FlagEventsListener
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagOverridesImpl
import app.flags2.AccountFlags
import app.flags2.AppFlags
import app.flags2.CartFlags
import app.flags2.MobileAppsFlags
import app.flags2.PaymentFlags
import app.flags2.PricingFlagsImpl
import app.grid.TouchTestViewModel
import insurance.InsuranceOffers
import insurance.InsuranceOffersImpl
import insurance.InsurancePolicy
import insurance.InsurancePolicyImpl
import app.revolve.data.LocalDataSourceHolder
import orders.OrderDataSource
import orders.OrderDataSourceImpl
import orders.OrderMapper
import orders.OrderMapperImpl
import orders.OrderProvider
import orders.OrderProviderImpl
import orders.OrderRepository
import orders.OrderRepositoryImpl
import orders.OrderTracker
import orders.OrderTrackerImpl
import orders.OrderUseCase
import orders.OrderUseCaseImpl
import orders.OrderValidator
import orders.OrderValidatorImpl
import payloads.PrimaryPayload
import payloads.PrimaryPayloadSerializer
import payloads.SecondaryPayload
import payloads.SecondaryPayloadSerializer
import app.analytics.events5.EventCategory as PaymentFlow
import providers.ProviderBlock
import app.repository2.GetDorveTiaRecommendationIdsUseCase
import recommendation.GetDorveTiaRecommendationIdsUseCaseImpl
import app.repository2.RecommendationIdParamsUseCase
import app.repository2.RecommendationIdParamsUseCase as RecommendationIdParamsUseCaseImpl
import app.repository2.RecommendationIdsRepository
// The lost recommendation.*Impl names are the app.repository2 classes themselves (their own interfaces were
// lost under other names); variant 4 binds each to the same class, the type its readers resolve.
import app.repository2.RecommendationIdsRepository as RecommendationIdsRepositoryImpl
import app.repository2.RecommendationIdsSessionRepository
import app.repository2.RecommendationIdsSessionRepository as RecommendationIdsSessionRepositoryImpl
import app.repository2.RecommendationRequestIdsUseCase
import recommendation.RecommendationRequestIdsUseCaseImpl
import remoteflags.RemoteFlagsCache
// The flag client singleton (KoinDefinitionDispatcher 13) is the flags composite built from the nine flag groups below.
import app.remoteconfig.CompositeFeatureFlags as RemoteFlagsClient
import remoteflags.RemoteFlagsStore
import requestadapters.RequestAdapter
import requests.ConsumerMarker
import requests.ProducerMarker
import app.checkout3.SearchMarketPresenter
import app.checkout3.SearchMarketPresenter as SearchMarketPresenterImpl // a final class: the lost Impl name can only be itself
import serialization.JsonConverter
import session.SessionHandler
import session.SessionHandlerImpl
import app.session2.AccessTokenSource
import app.account3.Effect
import app.account3.Reducer
import app.sdk.util.putTeamIdentifier
import userprofile.UserProfileDataSource

/**
 * Bodies of the dependency module declarations and their helper lambdas, selected by [variant].
 */
class DiModuleInitializer(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Declares the order bindings used by variant 26. Each implementation is a factory in the root
     * scope, so every lookup builds a new instance. Each one is then bound to its interface, so
     * callers can ask for the interface type.
     */
    private fun declareOrdersModule(o: Any?): Any {
        val module = o as Module
        // Every declaration in this file passes an empty secondary-type list when it builds the
        // definition. Any interface binding is added afterwards through BeanBinding.bind.
        val repository = module.factory<OrderRepositoryImpl> { FactoryBlock(2, 2).invoke(this, it) as OrderRepositoryImpl }
        // The module and the definition are each passed twice, followed by the literal "<this>".
        // This argument shape is the same for every factory that gets an interface binding here.
        // Keep it identical when adding a new entry.
        repository bind OrderRepository::class
        val mapper = module.factory<OrderMapperImpl> { FactoryBlock(2, 3).invoke(this, it) as OrderMapperImpl }
        mapper bind OrderMapper::class
        val provider = module.factory<OrderProviderImpl> { FactoryBlock(2, 4).invoke(this, it) as OrderProviderImpl }
        provider bind OrderProvider::class
        val validator = module.factory<OrderValidatorImpl> { FactoryBlock(2, 5).invoke(this, it) as OrderValidatorImpl }
        validator bind OrderValidator::class
        val tracker = module.factory<OrderTrackerImpl> { FactoryBlock(2, 6).invoke(this, it) as OrderTrackerImpl }
        tracker bind OrderTracker::class
        val useCase = module.factory<OrderUseCaseImpl> { FactoryBlock(2, 7).invoke(this, it) as OrderUseCaseImpl }
        useCase bind OrderUseCase::class
        val dataSource = module.factory<OrderDataSourceImpl> { FactoryBlock(2, 8).invoke(this, it) as OrderDataSourceImpl }
        dataSource bind OrderDataSource::class
        return Unit
    }

    /**
     * Declares the factories for variant 28. None of them gets an interface binding, so each type
     * can be looked up only by its concrete class.
     */
    private fun declareListingModule(o: Any?): Any {
        val module = o as Module
        // The DefinitionFactory indices 6 through 11 continue the sequence started by variants 24 and
        // 25, which use 0 through 5. Each index picks a different creation body, so two
        // definitions must not share one.
        module.factory<AccountDeletionFeature> { DefinitionFactory(6).invoke(this, it) as AccountDeletionFeature }
        module.factory<AccountDeletionFailDestination> { DefinitionFactory(7).invoke(this, it) as AccountDeletionFailDestination }
        module.factory<Reducer> { DefinitionFactory(8).invoke(this, it) as Reducer }
        module.factory<Effect> { DefinitionFactory(9).invoke(this, it) as Effect }
        module.factory<AccountSupportScreen> { DefinitionFactory(10).invoke(this, it) as AccountSupportScreen }
        module.factory<DeleteAccountScreen> { DefinitionFactory(11).invoke(this, it) as DeleteAccountScreen }
        return Unit
    }

    /**
     * Dispatches on the variant fixed at construction. Variants 0 and 1 return a serializer.
     * Variants 8 and 9 return a request adapter. Every other variant treats the argument as a
     * module, fills it, and returns Unit. Any variant above 28 falls through to the consent-marker
     * declaration in the else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Reading the companion object before the serializer is fetched makes sure the
                // payload class has been initialized first.
                PrimaryPayload.Companion
                return PrimaryPayloadSerializer.get()
            }
            1 -> {
                SecondaryPayload.Companion
                return SecondaryPayloadSerializer.get()
            }
            2 -> {
                // The cast throws ClassCastException if the argument is not a DiModule. The same
                // holds in every branch that declares bindings.
                val module = o as Module
                // The service is a singleton, so one instance is shared by every lookup, while the
                // data source declared below gets a fresh instance per lookup.
                val service = module.single<UserProfileService> { ModuleDefinitions(2).invoke(this, it) as UserProfileService }
                // Eager creation is requested only when the module itself is flagged to create its
                // definitions at start. Otherwise the singleton is built on first lookup. Every
                // singleton in this file follows this pattern.
                module.factory<UserProfileDataSource> { ModuleDefinitions(3).invoke(this, it) as UserProfileDataSource }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val map = o as MutableMap<String?, String?>
                // Writes the pay-in flow type into the caller's tracking map in place. Nothing is
                // returned beyond Unit.
                map.putTeamIdentifier(PaymentFlow.PAY_IN)
                return Unit
            }
            4 -> {
                val module = o as Module
                // ProviderBlock indices 27 through 29 pick the creation bodies. The two use cases
                // below switch to KoinDefinitionDispatcher indices 0 and 1, so the numbering continues in a
                // different block type.
                val repository = module.factory<RecommendationIdsRepositoryImpl> { ProviderBlock(2, 27).invoke(this, it) as RecommendationIdsRepositoryImpl }
                repository bind RecommendationIdsRepository::class
                val sessionRepository = module.factory<RecommendationIdsSessionRepositoryImpl> { ProviderBlock(2, 28).invoke(this, it) as RecommendationIdsSessionRepositoryImpl }
                sessionRepository bind RecommendationIdsSessionRepository::class
                val paramsUseCase = module.factory<RecommendationIdParamsUseCaseImpl> { ProviderBlock(2, 29).invoke(this, it) as RecommendationIdParamsUseCaseImpl }
                paramsUseCase bind RecommendationIdParamsUseCase::class
                val requestIdsUseCase = module.factory<RecommendationRequestIdsUseCaseImpl> { KoinDefinitionDispatcher(2, 0).invoke(this, it) as RecommendationRequestIdsUseCaseImpl }
                requestIdsUseCase bind RecommendationRequestIdsUseCase::class
                val dorveTiaUseCase = module.factory<GetDorveTiaRecommendationIdsUseCaseImpl> { KoinDefinitionDispatcher(2, 1).invoke(this, it) as GetDorveTiaRecommendationIdsUseCaseImpl }
                dorveTiaUseCase bind GetDorveTiaRecommendationIdsUseCase::class
                return Unit
            }
            5 -> {
                val module = o as Module
                module.factory<BatteryMonitor> { ModuleDefinitions(4).invoke(this, it) as BatteryMonitor }
                return Unit
            }
            6 -> {
                val module = o as Module
                module.factory<TouchTestViewModel> { ModuleDefinitions(5).invoke(this, it) as TouchTestViewModel }
                return Unit
            }
            7 -> {
                val module = o as Module
                val service = module.single<CustomerRequestService> { ModuleDefinitions(6).invoke(this, it) as CustomerRequestService }
                module.factory<CustomerRequestDataSource> { ModuleDefinitions(7).invoke(this, it) as CustomerRequestDataSource }
                // Registers the two request adapters at the point the customer module is declared.
                // Each registration is a new DiModuleInitializer, with variant 8 and variant 9
                // respectively. The registry receives the initializer itself, and it is invoked
                // later with a JsonConverter.
                AdapterRegistry.register(ProducerMarker::class.java, DiModuleInitializer(8))
                AdapterRegistry.register(ConsumerMarker::class.java, DiModuleInitializer(9))
                return Unit
            }
            // Variants 8 and 9 differ only in the second argument passed to RequestAdapter: 1 for
            // the producer marker and 0 for the consumer marker. The argument must be a
            // JsonConverter, or the cast throws.
            8 -> return RequestAdapter(o as JsonConverter, 1)
            9 -> return RequestAdapter(o as JsonConverter, 0)
            // Does nothing and returns Unit, whatever the argument is.
            10 -> return Unit
            11 -> {
                val module = o as Module
                // The flag client is declared first in this block. Every later definition reads
                // the eager-creation flag from the same captured value. It is read once, so all
                // singletons in this variant agree on it.
                val client = module.single<RemoteFlagsClient> { KoinDefinitionDispatcher(2, 13).invoke(this, it) as RemoteFlagsClient }
                // Singletons are bound with declare, which takes the module and the definition
                // once each. Factories use declareIndexed, which takes both twice. Keep that
                // distinction when moving a type between singleton and factory.
                client bind FlagClient::class
                // KoinDefinitionDispatcher indices 2 through 10 are the per-area flag facades. Each is a
                // factory, so every lookup gets a fresh facade.
                module.factory<GeneralFlagsImpl> { KoinDefinitionDispatcher(2, 2).invoke(this, it) as GeneralFlagsImpl }
                val mobileAppsFlags = module.factory<MobileAppsFlags> { KoinDefinitionDispatcher(2, 3).invoke(this, it) as MobileAppsFlags }
                mobileAppsFlags bind MobileAppsFlagsApi::class
                val paymentFlags = module.factory<PaymentFlags> { KoinDefinitionDispatcher(2, 4).invoke(this, it) as PaymentFlags }
                paymentFlags bind PaymentFlagsApi::class
                val appFlags = module.factory<AppFlags> { KoinDefinitionDispatcher(2, 5).invoke(this, it) as AppFlags }
                appFlags bind AppFlagsApi::class
                val cartFlags = module.factory<CartFlags> { KoinDefinitionDispatcher(2, 6).invoke(this, it) as CartFlags }
                cartFlags bind CartFlagsApi::class
                module.factory<ReviewFlags> { KoinDefinitionDispatcher(2, 7).invoke(this, it) as ReviewFlags }
                val accountFlags = module.factory<AccountFlags> { KoinDefinitionDispatcher(2, 8).invoke(this, it) as AccountFlags }
                accountFlags bind AccountFlagsApi::class
                module.factory<SearchAndRecoFlagsImpl> { KoinDefinitionDispatcher(2, 9).invoke(this, it) as SearchAndRecoFlagsImpl }
                val pricingFlags = module.factory<PricingFlagsImpl> { KoinDefinitionDispatcher(2, 10).invoke(this, it) as PricingFlagsImpl }
                pricingFlags bind PricingFlags::class
                // The four flag containers are singletons with indices 14 to 17. Each is bound
                // only to its own container interface.
                val defaultContainer = module.single<DefaultFlagsContainerImpl> { KoinDefinitionDispatcher(2, 14).invoke(this, it) as DefaultFlagsContainerImpl }
                defaultContainer bind DefaultFlagsContainer::class
                val experimentContainer = module.single<ExperimentFlagsContainerImpl> { KoinDefinitionDispatcher(2, 15).invoke(this, it) as ExperimentFlagsContainerImpl }
                experimentContainer bind ExperimentFlagsContainer::class
                val opsContainer = module.single<OpsFlagsContainerImpl> { KoinDefinitionDispatcher(2, 16).invoke(this, it) as OpsFlagsContainerImpl }
                opsContainer bind OpsFlagsContainer::class
                val rolloutContainer = module.single<RolloutFlagsContainerImpl> { KoinDefinitionDispatcher(2, 17).invoke(this, it) as RolloutFlagsContainerImpl }
                rolloutContainer bind RolloutFlagsContainer::class
                val eventsListener = module.single<FlagEventsListener> { KoinDefinitionDispatcher(2, 18).invoke(this, it) as FlagEventsListener }
                // The events listener, cache and store get a DefinitionHandle, but no interface is
                // bound to them. They can be looked up only by their concrete class.
                // This is the only factory in this variant that uses ModuleDefinitions instead
                // of KoinDefinitionDispatcher. Index 8 continues that block's own numbering.
                module.factory<DecodedConfiguration> { ModuleDefinitions(8).invoke(this, it) as DecodedConfiguration }
                val flagsCache = module.single<RemoteFlagsCache> { KoinDefinitionDispatcher(2, 19).invoke(this, it) as RemoteFlagsCache }
                val flagsStore = module.single<RemoteFlagsStore> { KoinDefinitionDispatcher(2, 20).invoke(this, it) as RemoteFlagsStore }
                val flagsHolder = module.single<FlagsHolder> { KoinDefinitionDispatcher(2, 21).invoke(this, it) as FlagsHolder }
                flagsHolder bind FlagsAccessor::class
                // The overrides and experiments holders use KoinDefinitionDispatcher indices 11 and 12. They
                // are declared last, even though those indices come before the client's 13.
                val flagOverrides = module.single<FlagOverridesImpl> { KoinDefinitionDispatcher(2, 11).invoke(this, it) as FlagOverridesImpl }
                flagOverrides bind FlagOverrides::class
                val experimentsHolder = module.single<ExperimentsHolder> { KoinDefinitionDispatcher(2, 12).invoke(this, it) as ExperimentsHolder }
                experimentsHolder bind ExperimentsAccessor::class
                return Unit
            }
            12 -> {
                val module = o as Module
                // The cart use cases use ModuleDefinitions indices 9 through 13 and are
                // registered only under their own classes. The repository, data source, mapper and
                // tracker that follow are bound to interfaces.
                module.factory<AddToCartUseCase> { ModuleDefinitions(9).invoke(this, it) as AddToCartUseCase }
                module.factory<CheckoutInteractor> { ModuleDefinitions(10).invoke(this, it) as CheckoutInteractor }
                module.factory<DorveTiaByIdFetcher> { ModuleDefinitions(11).invoke(this, it) as DorveTiaByIdFetcher }
                module.factory<CartItemsRepositoryDelegate> { ModuleDefinitions(12).invoke(this, it) as CartItemsRepositoryDelegate }
                module.factory<OutOfStockVariantProvider> { ModuleDefinitions(13).invoke(this, it) as OutOfStockVariantProvider }
                val repository = module.factory<CartRepositoryImpl> { KoinDefinitionDispatcher(2, 22).invoke(this, it) as CartRepositoryImpl }
                repository bind CartRepository::class
                val dataSource = module.factory<CartDataSourceImpl> { KoinDefinitionDispatcher(2, 23).invoke(this, it) as CartDataSourceImpl }
                dataSource bind CartDataSource::class
                val mapper = module.factory<CartMapperImpl> { KoinDefinitionDispatcher(2, 24).invoke(this, it) as CartMapperImpl }
                mapper bind CartMapper::class
                val tracker = module.factory<CartTrackerImpl> { KoinDefinitionDispatcher(2, 25).invoke(this, it) as CartTrackerImpl }
                tracker bind CartTracker::class
                return Unit
            }
            13 -> {
                val module = o as Module
                val offers = module.factory<InsuranceOffersImpl> { KoinDefinitionDispatcher(2, 26).invoke(this, it) as InsuranceOffersImpl }
                offers bind InsuranceOffers::class
                // KoinDefinitionDispatcher index 27 also appears in variant 4, but there it belongs to
                // ProviderBlock. Indices are scoped to their block type, so the two do not
                // collide.
                val policy = module.factory<InsurancePolicyImpl> { KoinDefinitionDispatcher(2, 27).invoke(this, it) as InsurancePolicyImpl }
                policy bind InsurancePolicy::class
                return Unit
            }
            14 -> {
                val module = o as Module
                module.factory<RemoteConfigHolder> { ModuleDefinitions(14).invoke(this, it) as RemoteConfigHolder }
                module.factory<RemoteConfigToggle> { ModuleDefinitions(15).invoke(this, it) as RemoteConfigToggle }
                return Unit
            }
            15 -> {
                val module = o as Module
                val navigation = module.factory<AddressNavigationImpl> { KoinDefinitionDispatcher(2, 28).invoke(this, it) as AddressNavigationImpl }
                navigation bind AddressNavigation::class
                return Unit
            }
            16 -> {
                val module = o as Module
                val handler = module.factory<SessionHandlerImpl> { KoinDefinitionDispatcher(2, 29).invoke(this, it) as SessionHandlerImpl }
                handler bind SessionHandler::class
                // The token source is a singleton built from FactoryBlock index 0. The session
                // handler above is a factory, so it is rebuilt on each lookup, while the token
                // source is shared.
                val tokenSource = module.single<AccessTokenSource> { FactoryBlock(2, 0).invoke(this, it) as AccessTokenSource }
                return Unit
            }
            17 -> {
                val module = o as Module
                module.factory<CameraFacingDetector> { ModuleDefinitions(16).invoke(this, it) as CameraFacingDetector }
                module.factory<TorchController> { ModuleDefinitions(17).invoke(this, it) as TorchController }
                return Unit
            }
            18 -> {
                val module = o as Module
                module.factory<GdprDialogFactory> { ModuleDefinitions(18).invoke(this, it) as GdprDialogFactory }
                module.factory<GdprConsentFeature> { ModuleDefinitions(19).invoke(this, it) as GdprConsentFeature }
                module.factory<GetUserCountryUseCase> { ModuleDefinitions(20).invoke(this, it) as GetUserCountryUseCase }
                module.factory<ConsentScreenViewModel> { ModuleDefinitions(21).invoke(this, it) as ConsentScreenViewModel }
                return Unit
            }
            19 -> {
                val module = o as Module
                module.factory<LocalDataSourceHolder> { ModuleDefinitions(22).invoke(this, it) as LocalDataSourceHolder }
                return Unit
            }
            20 -> {
                val module = o as Module
                // One toggle-state factory per connection type, told apart by named qualifiers
                val bluetooth = named("FACTORY_BLUETOOTH")
                module.factory<ToggleStateHolder>(qualifier = bluetooth) { ModuleDefinitions(23).invoke(this, it) as ToggleStateHolder }
                val cellular = named("FACTORY_CELLULAR")
                module.factory<ToggleStateHolder>(qualifier = cellular) { ModuleDefinitions(24).invoke(this, it) as ToggleStateHolder }
                val wifi = named("FACTORY_WIFI")
                module.factory<ToggleStateHolder>(qualifier = wifi) { ModuleDefinitions(25).invoke(this, it) as ToggleStateHolder }
                return Unit
            }
            21 -> {
                val module = o as Module
                module.factory<CheckoutEditUserInfoNavigation> { ModuleDefinitions(26).invoke(this, it) as CheckoutEditUserInfoNavigation }
                return Unit
            }
            22 -> {
                val module = o as Module
                module.factory<LauncherViewModel> { ModuleDefinitions(27).invoke(this, it) as LauncherViewModel }
                // FactoryBlock index 1 sits between the token source's index 0 and the order
                // bindings' indices 2 through 8.
                val presenter = module.factory<SearchMarketPresenterImpl> { FactoryBlock(2, 1).invoke(this, it) as SearchMarketPresenterImpl }
                presenter bind SearchMarketPresenter::class
                return Unit
            }
            23 -> {
                val module = o as Module
                module.factory<LauncherConfig> { ModuleDefinitions(28).invoke(this, it) as LauncherConfig }
                return Unit
            }
            24 -> {
                val module = o as Module
                val service = module.single<WebService> { ModuleDefinitions(29).invoke(this, it) as WebService }
                module.factory<RemoteDataSource> { DefinitionFactory(0).invoke(this, it) as RemoteDataSource }
                return Unit
            }
            25 -> {
                val module = o as Module
                module.factory<UserRepository> { DefinitionFactory(1).invoke(this, it) as UserRepository }
                module.factory<UserSessionStore> { DefinitionFactory(2).invoke(this, it) as UserSessionStore }
                module.factory<UserLocalSource> { DefinitionFactory(3).invoke(this, it) as UserLocalSource }
                module.factory<UserStatusHandler> { DefinitionFactory(4).invoke(this, it) as UserStatusHandler }
                module.factory<BillingPreferences> { DefinitionFactory(5).invoke(this, it) as BillingPreferences }
                return Unit
            }
            26 -> return declareOrdersModule(o)
            27 -> {
                val module = o as Module
                // The checkout flow is the only singleton in its variant. It is bound to
                // CheckoutFlow, so every lookup of that interface shares one instance.
                val checkoutFlow = module.single<CheckoutFlowImpl> { FactoryBlock(2, 9).invoke(this, it) as CheckoutFlowImpl }
                checkoutFlow bind CheckoutFlow::class
                return Unit
            }
            28 -> return declareListingModule(o)
            else -> {
                // Reached for variant 29 and for any larger value. Each such call declares the
                // consent marker factory again on the module passed in.
                val module = o as Module
                val marker = module.factory<ConsentEventMarker> { FactoryBlock(2, 10).invoke(this, it) as ConsentEventMarker }
                marker bind EventMarker::class
                return Unit
            }
        }
    }
}
