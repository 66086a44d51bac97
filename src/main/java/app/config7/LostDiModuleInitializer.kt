/*
 * Fills a DiModule with bean definitions, or returns a small value, depending on the variant
 * picked at construction. A module branch casts its argument to DiModule and takes the root scope
 * qualifier. It then builds each BeanDefinition around a numbered block object and wraps it in a
 * FactoryInstance or SingleInstance. Most definitions are either indexed under their own class, or
 * passed through HashCombiner and then BeanBinding.bind together with an interface class.
 * Singletons are indexed first and handed to prepareForCreationAtStart when the module's
 * createdAtStart flag is set. Variant 7 also registers two DiModuleInitializer objects, variants 8
 * and 9, against the producer and consumer marker classes.
 */
package app.config7

import adapters.DefinitionRegistry
import address2.AddressNavigation
import addressnavigation.AddressNavigationImpl
import binding.BeanBinding
import builders.BuilderBlock
import checkout.CheckoutFlow
import checkout.CheckoutFlowImpl
import com.jalnerio.data.apis.customer.CustomerRequestService
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainerImpl
import creators.CreatorBlock
import app.customer.CustomerRequestDataSource
import app.lifetime.BeanDefinition
import definition.DefinitionHandle
import definition.Kind
import definitions.BeanDefinitionBlock
import di.DiModule
import experiments.ExperimentsAccessor
import experiments.ExperimentsHolder
import factories.FactoryBlock
import flagaccess.FlagsAccessor
import flagaccess.FlagsHolder
import flagapis.AccountFlagsApi
import flagapis.AppFlagsApi
import flagapis.CartFlagsApi
import flagapis.MarketFlagsApi
import flagapis.MobileAppsFlagsApi
import flagapis.PaymentFlagsApi
import flagapis.PreferencesStore
import flagapis.PricingFlags
import flagapis.RemoteConfig
import flagclient.FlagClient
import flagoverrides.FlagEventsListener
import flagoverrides.FlagOverrides
import flagoverrides.FlagOverridesImpl
import app.flags2.AccountFlags
import app.flags2.AppFlags
import app.flags2.CartFlags
import flagsets.MarketFlags
import app.flags2.MobileAppsFlags
import app.flags2.PaymentFlags
import flagsets.PreferencesStoreImpl
import app.flags2.PricingFlagsImpl
import flagsets.RemoteConfigImpl
import app.grid.TouchTestViewModel
import instance.FactoryInstance
import instance.SingleInstance
import listing.ListingDetailViewModel
import listing.ListingViewModel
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
import outline.HashCombiner
import payloads.PrimaryPayload
import payloads.PrimaryPayloadSerializer
import payloads.SecondaryPayload
import payloads.SecondaryPayloadSerializer
import app.feature.flow.BillingPreferences
import koin.registry.ScopeRegistry
import remoteflags.RemoteFlagsCache
import remoteflags.RemoteFlagsClient
import remoteflags.RemoteFlagsLoader
import remoteflags.RemoteFlagsStore
import requestadapters.RequestAdapter
import requests.ConsumerMarker
import requests.ProducerMarker
import serialization.JsonConverter
import app.account3.Effect
import app.account3.Reducer
import ui.DataStoreHolder
import ui.DataStoreSource
import usecases.LoadStateUseCase
import usecases.SaveStateUseCase
import app.config8.CameraInfoProvider
import app.catalog.AddToCartUseCase
import app.catalog.CartOffersProvider
import app.catalog.CartWithPolicyFetcher
import app.catalog.CatalogFilter
import app.catalog.ProductFetcher
import app.revolve.data.LocalDataSourceHolder
import cart.CartDataSource
import cart.CartDataSourceImpl
import cart.CartMapper
import cart.CartMapperImpl
import app.state5.CartRepository
import cart.CartRepositoryImpl
import cart.CartTracker
import cart.CartTrackerImpl
import cart.ClearCartUseCase
import cart.GetCartUseCase
import cart.RemoveFromCartUseCase
import cart.UpdateCartUseCase
import contracts.ContractLoader
import contracts.ContractValidator
import insurance.InsuranceOffers
import insurance.InsuranceOffersImpl
import insurance.InsurancePolicy
import insurance.InsurancePolicyImpl
import media.MediaLoader
import providers.ProviderBlock
import app.repository2.GetDorveTiaRecommendationIdsUseCase
import recommendation.GetDorveTiaRecommendationIdsUseCaseImpl
import app.repository2.RecommendationIdParamsUseCase
import recommendation.RecommendationIdParamsUseCaseImpl
import app.repository2.RecommendationIdsRepository
import recommendation.RecommendationIdsRepositoryImpl
import app.repository2.RecommendationIdsSessionRepository
import recommendation.RecommendationIdsSessionRepositoryImpl
import app.repository2.RecommendationRequestIdsUseCase
import recommendation.RecommendationRequestIdsUseCaseImpl
import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteConfigReader
import app.launch.BaseViewModelActivity
import app.checkout3.SearchMarketPresenter
import search.SearchMarketPresenterImpl
import session.SessionHandler
import session.SessionHandlerImpl
import app.session2.AccessTokenSource
import stats.StatsProvider

/**
 * Variants 0, 1, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 22, 23, 26, 27 and 28 of the R8 lambda
 * group DiModuleInitializer, moved out of it with their bodies unchanged (first-commit text): the two
 * payload serializers (0, 1), the customer-request module with its two request adapters (7, 8, 9), the
 * remote-flags module (11), the address-navigation (15), data-store (18), checkout-flow (27), orders (26)
 * and listing (28) modules, and the recommendation-ids (4), stats (5), media (6), cart (12), insurance
 * (13), remote-config (14), session (16), contract (17), launcher (22) and camera-info (23) modules.
 * No file creates these variants under any name (no module holder, Java `new`, import alias or
 * lost-name holder of the same form; 8 and 9 are created only by 7, which names them DiModuleInitializer as
 * they were: they go back together). Variant 25 (the catalog module: ProductFetcher, CartOffersProvider,
 * CartWithPolicyFetcher, CatalogFilter, LocalDataSourceHolder) is built only by config5/DefaultConfig.java,
 * which no file references, so its construction counts as none. Kept out of the build.
 */
class LostDiModuleInitializer(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Variant 26 declares seven order types as factories, each bound to its interface.
     * FactoryBlock(2, 2) to FactoryBlock(2, 8) are used in declaration order. Every FactoryBlock
     * pair with first value 2 in this class appears once: 0 in variant 16, 1 in variant 22, 2 to 8
     * here and 9 in variant 27. A new order type needs an unused pair. Returns Unit so invoke can
     * return the call's result directly.
     */
    private fun declareOrdersModule(o: Any?): Any {
        // A null or non-DiModule argument makes this cast throw before any definition is declared,
        // so a wrong argument leaves the module untouched.
        val module = o as DiModule
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // All seven definitions are factories, so none of them goes through the createdAtStart
        // check that the SingleInstance branches run.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<Any>()
        val repository = FactoryInstance(BeanDefinition(rootQualifier, OrderRepositoryImpl::class, null, FactoryBlock(2, 2), kind, secondaryTypes))
        // Factories bound to an interface are not indexed first: the definition goes straight into
        // HashCombiner.declareIndexed, and bind receives that call's result along with the
        // interface class. The same shape repeats for each order type below.
        BeanBinding.bind(HashCombiner.declareIndexed(module, repository, module, repository, "<this>"), OrderRepository::class)
        val mapper = FactoryInstance(BeanDefinition(rootQualifier, OrderMapperImpl::class, null, FactoryBlock(2, 3), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, mapper, module, mapper, "<this>"), OrderMapper::class)
        val provider = FactoryInstance(BeanDefinition(rootQualifier, OrderProviderImpl::class, null, FactoryBlock(2, 4), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, provider, module, provider, "<this>"), OrderProvider::class)
        val validator = FactoryInstance(BeanDefinition(rootQualifier, OrderValidatorImpl::class, null, FactoryBlock(2, 5), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, validator, module, validator, "<this>"), OrderValidator::class)
        val tracker = FactoryInstance(BeanDefinition(rootQualifier, OrderTrackerImpl::class, null, FactoryBlock(2, 6), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, tracker, module, tracker, "<this>"), OrderTracker::class)
        val useCase = FactoryInstance(BeanDefinition(rootQualifier, OrderUseCaseImpl::class, null, FactoryBlock(2, 7), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, useCase, module, useCase, "<this>"), OrderUseCase::class)
        val dataSource = FactoryInstance(BeanDefinition(rootQualifier, OrderDataSourceImpl::class, null, FactoryBlock(2, 8), kind, secondaryTypes))
        BeanBinding.bind(HashCombiner.declareIndexed(module, dataSource, module, dataSource, "<this>"), OrderDataSource::class)
        return Unit
    }

    /**
     * Variant 28 indexes six listing, state and use-case types under their own classes only, with
     * no interface binding. It uses CreatorBlock(6) to CreatorBlock(11), which continue the
     * numbers CreatorBlock(1) to CreatorBlock(5) used in variant 25.
     */
    private fun declareListingModule(o: Any?): Any {
        val module = o as DiModule
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Factory
        val secondaryTypes = emptyList<Any>()
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ListingViewModel::class, null, CreatorBlock(6), kind, secondaryTypes)))
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ListingDetailViewModel::class, null, CreatorBlock(7), kind, secondaryTypes)))
        // Effect and Reducer are imported from app.account3, not from a listing package. Moving or
        // renaming those imports changes which classes this module registers.
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, Effect::class, null, CreatorBlock(8), kind, secondaryTypes)))
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, Reducer::class, null, CreatorBlock(9), kind, secondaryTypes)))
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, LoadStateUseCase::class, null, CreatorBlock(10), kind, secondaryTypes)))
        module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, SaveStateUseCase::class, null, CreatorBlock(11), kind, secondaryTypes)))
        return Unit
    }

    /**
     * The argument's type depends on the variant. Module variants expect a DiModule and return
     * Unit. Variants 8 and 9 expect a JsonConverter and return a RequestAdapter. Variants 0 and 1
     * ignore it and return a serializer.
     */
    override fun invoke(o: Any?): Any? {
        // Only variants 0, 1, 4 to 9, 11 to 18, 22, 23 and 25 to 28 have branches. Variants 2, 3,
        // 10, 19, 20, 21, 24, and any value below 0 or above 28, reach the final else and throw
        // IllegalArgumentException naming the variant.
        when (variant) {
            0 -> {
                // This bare reference discards its value. It only reads the static Companion
                // field, which on the JVM initializes PrimaryPayload before the serializer is
                // fetched; variant 1 does the same for SecondaryPayload.
                PrimaryPayload.Companion
                return PrimaryPayloadSerializer.get()
            }
            1 -> {
                SecondaryPayload.Companion
                return SecondaryPayloadSerializer.get()
            }
            // Variant 7 declares CustomerRequestService as a singleton and
            // CustomerRequestDataSource as a factory, both indexed under their own classes. It
            // then registers the request adapters, so the adapter registrations happen only when
            // this variant runs on a module.
            7 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val secondaryTypes = emptyList<Any>()
                val service = SingleInstance(BeanDefinition(rootQualifier, CustomerRequestService::class, null, BeanDefinitionBlock(6), Kind.Singleton, secondaryTypes))
                module.indexPrimaryType(service)
                // Only the singleton is checked here. The factory declared next is indexed without
                // any createdAtStart handling, as factories are in every branch.
                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(service)
                }
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, CustomerRequestDataSource::class, null, BeanDefinitionBlock(7), Kind.Factory, secondaryTypes)))
                // Each marker class gets a new DiModuleInitializer holding the variant that builds
                // its adapter. In this class, variant 8 passes 1 to RequestAdapter and variant 9
                // passes 0, so ProducerMarker pairs with 1 and ConsumerMarker with 0.
                DefinitionRegistry.register(ProducerMarker::class.java, DiModuleInitializer(8))
                DefinitionRegistry.register(ConsumerMarker::class.java, DiModuleInitializer(9))
                return Unit
            }
            // Variants 8 and 9 differ only in the second RequestAdapter argument. Both require a
            // JsonConverter, and any other argument throws on the cast.
            8 -> return RequestAdapter(o as JsonConverter, 1)
            9 -> return RequestAdapter(o as JsonConverter, 0)
            // Variant 11 is the largest branch. It declares the flag client singleton, then nine
            // factory flag groups bound to their APIs. After those come eleven singletons in all:
            // containers, listener, cache, store, holder, overrides and experiments holder.
            // RemoteFlagsLoader is the one factory indexed directly.
            11 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val secondaryTypes = emptyList<Any>()
                // Each BuilderBlock(2, n) for n from 0 to 29 appears once in this class. This
                // branch uses 2 to 21, variant 4 uses 0 and 1, variant 12 uses 22 to 25, variant
                // 13 uses 26 and 27, variant 15 uses 28 and variant 16 uses 29.
                val client = SingleInstance(BeanDefinition(rootQualifier, RemoteFlagsClient::class, null, BuilderBlock(2, 13), singleton, secondaryTypes))
                module.indexPrimaryType(client)
                // The flag is read once and reused for all eleven singletons in this branch. Other
                // branches read module.createdAtStart at the point of the check.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(client)
                }
                // Singletons use HashCombiner.declare after indexPrimaryType, while factories use
                // declareIndexed with no prior index call. A new singleton here should keep the
                // order index, then prepare, then declare and bind.
                BeanBinding.bind(HashCombiner.declare(module, client, "<this>"), FlagClient::class)
                val factory = Kind.Factory
                val appFlags = FactoryInstance(BeanDefinition(rootQualifier, AppFlags::class, null, BuilderBlock(2, 2), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, appFlags, module, appFlags, "<this>"), AppFlagsApi::class)
                val mobileAppsFlags = FactoryInstance(BeanDefinition(rootQualifier, MobileAppsFlags::class, null, BuilderBlock(2, 3), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, mobileAppsFlags, module, mobileAppsFlags, "<this>"), MobileAppsFlagsApi::class)
                val preferencesStore = FactoryInstance(BeanDefinition(rootQualifier, PreferencesStoreImpl::class, null, BuilderBlock(2, 4), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, preferencesStore, module, preferencesStore, "<this>"), PreferencesStore::class)
                // This RemoteConfig is the flagapis interface named in the imports, not
                // app.config.RemoteConfig. RemoteConfigImpl is bound under the flagapis type.
                val remoteConfig = FactoryInstance(BeanDefinition(rootQualifier, RemoteConfigImpl::class, null, BuilderBlock(2, 5), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, remoteConfig, module, remoteConfig, "<this>"), RemoteConfig::class)
                val cartFlags = FactoryInstance(BeanDefinition(rootQualifier, CartFlags::class, null, BuilderBlock(2, 6), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, cartFlags, module, cartFlags, "<this>"), CartFlagsApi::class)
                val marketFlags = FactoryInstance(BeanDefinition(rootQualifier, MarketFlags::class, null, BuilderBlock(2, 7), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, marketFlags, module, marketFlags, "<this>"), MarketFlagsApi::class)
                val paymentFlags = FactoryInstance(BeanDefinition(rootQualifier, PaymentFlags::class, null, BuilderBlock(2, 8), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, paymentFlags, module, paymentFlags, "<this>"), PaymentFlagsApi::class)
                val pricingFlags = FactoryInstance(BeanDefinition(rootQualifier, PricingFlagsImpl::class, null, BuilderBlock(2, 9), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, pricingFlags, module, pricingFlags, "<this>"), PricingFlags::class)
                val accountFlags = FactoryInstance(BeanDefinition(rootQualifier, AccountFlags::class, null, BuilderBlock(2, 10), factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, accountFlags, module, accountFlags, "<this>"), AccountFlagsApi::class)
                // The four flag containers follow one pattern: a singleton indexed under its Impl
                // class, prepared when createdAtStart is set, then bound to its container
                // interface. They take BuilderBlock 14 to 17 in order.
                val defaultContainer = SingleInstance(BeanDefinition(rootQualifier, DefaultFlagsContainerImpl::class, null, BuilderBlock(2, 14), singleton, secondaryTypes))
                module.indexPrimaryType(defaultContainer)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(defaultContainer)
                }
                BeanBinding.bind(HashCombiner.declare(module, defaultContainer, "<this>"), DefaultFlagsContainer::class)
                val experimentContainer = SingleInstance(BeanDefinition(rootQualifier, ExperimentFlagsContainerImpl::class, null, BuilderBlock(2, 15), singleton, secondaryTypes))
                module.indexPrimaryType(experimentContainer)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(experimentContainer)
                }
                BeanBinding.bind(HashCombiner.declare(module, experimentContainer, "<this>"), ExperimentFlagsContainer::class)
                val opsContainer = SingleInstance(BeanDefinition(rootQualifier, OpsFlagsContainerImpl::class, null, BuilderBlock(2, 16), singleton, secondaryTypes))
                module.indexPrimaryType(opsContainer)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(opsContainer)
                }
                BeanBinding.bind(HashCombiner.declare(module, opsContainer, "<this>"), OpsFlagsContainer::class)
                val rolloutContainer = SingleInstance(BeanDefinition(rootQualifier, RolloutFlagsContainerImpl::class, null, BuilderBlock(2, 17), singleton, secondaryTypes))
                module.indexPrimaryType(rolloutContainer)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(rolloutContainer)
                }
                BeanBinding.bind(HashCombiner.declare(module, rolloutContainer, "<this>"), RolloutFlagsContainer::class)
                // The events listener gets a DefinitionHandle rather than a BeanBinding.bind call.
                // The handle object is not stored, and no interface class is attached to this
                // definition. The cache and store below are declared the same way.
                val eventsListener = SingleInstance(BeanDefinition(rootQualifier, FlagEventsListener::class, null, BuilderBlock(2, 18), singleton, secondaryTypes))
                module.indexPrimaryType(eventsListener)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(eventsListener)
                }
                DefinitionHandle(module, eventsListener)
                // The loader is a factory built by BeanDefinitionBlock(8). It is the only
                // definition in this branch that does not use a BuilderBlock.
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, RemoteFlagsLoader::class, null, BeanDefinitionBlock(8), factory, secondaryTypes)))
                val flagsCache = SingleInstance(BeanDefinition(rootQualifier, RemoteFlagsCache::class, null, BuilderBlock(2, 19), singleton, secondaryTypes))
                module.indexPrimaryType(flagsCache)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flagsCache)
                }
                DefinitionHandle(module, flagsCache)
                val flagsStore = SingleInstance(BeanDefinition(rootQualifier, RemoteFlagsStore::class, null, BuilderBlock(2, 20), singleton, secondaryTypes))
                module.indexPrimaryType(flagsStore)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flagsStore)
                }
                DefinitionHandle(module, flagsStore)
                val flagsHolder = SingleInstance(BeanDefinition(rootQualifier, FlagsHolder::class, null, BuilderBlock(2, 21), singleton, secondaryTypes))
                module.indexPrimaryType(flagsHolder)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flagsHolder)
                }
                BeanBinding.bind(HashCombiner.declare(module, flagsHolder, "<this>"), FlagsAccessor::class)
                // Overrides and experiments holder use BuilderBlock 11 and 12, numbers that sit
                // between the flag groups (2 to 10) and the client (13). Their order in this code
                // does not follow their block numbers.
                val flagOverrides = SingleInstance(BeanDefinition(rootQualifier, FlagOverridesImpl::class, null, BuilderBlock(2, 11), singleton, secondaryTypes))
                module.indexPrimaryType(flagOverrides)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flagOverrides)
                }
                BeanBinding.bind(HashCombiner.declare(module, flagOverrides, "<this>"), FlagOverrides::class)
                val experimentsHolder = SingleInstance(BeanDefinition(rootQualifier, ExperimentsHolder::class, null, BuilderBlock(2, 12), singleton, secondaryTypes))
                module.indexPrimaryType(experimentsHolder)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(experimentsHolder)
                }
                BeanBinding.bind(HashCombiner.declare(module, experimentsHolder, "<this>"), ExperimentsAccessor::class)
                return Unit
            }
            // Variant 15 declares one factory, AddressNavigationImpl with BuilderBlock(2, 28), and
            // binds it to AddressNavigation.
            15 -> {
                val module = o as DiModule
                val navigation = FactoryInstance(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressNavigationImpl::class, null, BuilderBlock(2, 28), Kind.Factory, emptyList<Any>()))
                BeanBinding.bind(HashCombiner.declareIndexed(module, navigation, module, navigation, "<this>"), AddressNavigation::class)
                return Unit
            }
            // Variant 18 indexes four factories under their own classes, with BeanDefinitionBlock
            // 18 to 21 in order: two data-store types, BillingPreferences and TouchTestViewModel.
            18 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, DataStoreSource::class, null, BeanDefinitionBlock(18), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, DataStoreHolder::class, null, BeanDefinitionBlock(19), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, BillingPreferences::class, null, BeanDefinitionBlock(20), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, TouchTestViewModel::class, null, BeanDefinitionBlock(21), kind, secondaryTypes)))
                return Unit
            }
            // Variant 25 indexes five catalog types as factories under their own classes, using
            // CreatorBlock(1) to CreatorBlock(5) in declaration order.
            25 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ProductFetcher::class, null, CreatorBlock(1), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, CartOffersProvider::class, null, CreatorBlock(2), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, CartWithPolicyFetcher::class, null, CreatorBlock(3), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, CatalogFilter::class, null, CreatorBlock(4), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, LocalDataSourceHolder::class, null, CreatorBlock(5), kind, secondaryTypes)))
                return Unit
            }
            // Variants 26 and 28 delegate to the private helpers above and return their Unit, so
            // they behave like the inline branches.
            26 -> return declareOrdersModule(o)
            27 -> {
                val module = o as DiModule
                // FactoryBlock(2, 9) here builds a singleton, as FactoryBlock(2, 0) does in
                // variant 16. The block class a definition uses does not decide its Kind; the Kind
                // argument does.
                val checkoutFlow = SingleInstance(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckoutFlowImpl::class, null, FactoryBlock(2, 9), Kind.Singleton, emptyList<Any>()))
                module.indexPrimaryType(checkoutFlow)
                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(checkoutFlow)
                }
                BeanBinding.bind(HashCombiner.declare(module, checkoutFlow, "<this>"), CheckoutFlow::class)
                return Unit
            }
            28 -> return declareListingModule(o)
            // Variant 4 binds five recommendation implementations to their interfaces as
            // factories. The first three use ProviderBlock(2, 27) to ProviderBlock(2, 29), and the
            // last two use BuilderBlock(2, 0) and BuilderBlock(2, 1).
            4 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                val repository = FactoryInstance(BeanDefinition(rootQualifier, RecommendationIdsRepositoryImpl::class, null, ProviderBlock(2, 27), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, repository, module, repository, "<this>"), RecommendationIdsRepository::class)
                val sessionRepository = FactoryInstance(BeanDefinition(rootQualifier, RecommendationIdsSessionRepositoryImpl::class, null, ProviderBlock(2, 28), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, sessionRepository, module, sessionRepository, "<this>"), RecommendationIdsSessionRepository::class)
                val paramsUseCase = FactoryInstance(BeanDefinition(rootQualifier, RecommendationIdParamsUseCaseImpl::class, null, ProviderBlock(2, 29), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, paramsUseCase, module, paramsUseCase, "<this>"), RecommendationIdParamsUseCase::class)
                val requestIdsUseCase = FactoryInstance(BeanDefinition(rootQualifier, RecommendationRequestIdsUseCaseImpl::class, null, BuilderBlock(2, 0), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, requestIdsUseCase, module, requestIdsUseCase, "<this>"), RecommendationRequestIdsUseCase::class)
                val dorveTiaUseCase = FactoryInstance(BeanDefinition(rootQualifier, GetDorveTiaRecommendationIdsUseCaseImpl::class, null, BuilderBlock(2, 1), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, dorveTiaUseCase, module, dorveTiaUseCase, "<this>"), GetDorveTiaRecommendationIdsUseCase::class)
                return Unit
            }
            // Variants 5 and 6 each index a single factory under its own class, with
            // BeanDefinitionBlock 4 and 5 respectively.
            5 -> {
                val module = o as DiModule
                module.indexPrimaryType(FactoryInstance(BeanDefinition(ScopeRegistry.rootScopeQualifier, StatsProvider::class, null, BeanDefinitionBlock(4), Kind.Factory, emptyList<Any>())))
                return Unit
            }
            6 -> {
                val module = o as DiModule
                module.indexPrimaryType(FactoryInstance(BeanDefinition(ScopeRegistry.rootScopeQualifier, MediaLoader::class, null, BeanDefinitionBlock(5), Kind.Factory, emptyList<Any>())))
                return Unit
            }
            // Variant 12 first indexes five cart use cases under their own classes, with
            // BeanDefinitionBlock 9 to 13. It then binds four cart implementations to their
            // interfaces with BuilderBlock 22 to 25.
            12 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, AddToCartUseCase::class, null, BeanDefinitionBlock(9), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, RemoveFromCartUseCase::class, null, BeanDefinitionBlock(10), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, UpdateCartUseCase::class, null, BeanDefinitionBlock(11), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, GetCartUseCase::class, null, BeanDefinitionBlock(12), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ClearCartUseCase::class, null, BeanDefinitionBlock(13), kind, secondaryTypes)))
                val repository = FactoryInstance(BeanDefinition(rootQualifier, CartRepositoryImpl::class, null, BuilderBlock(2, 22), kind, secondaryTypes))
                // CartRepository is imported from app.state5 while its implementation comes from
                // the cart package, so the binding pairs classes from two packages.
                BeanBinding.bind(HashCombiner.declareIndexed(module, repository, module, repository, "<this>"), CartRepository::class)
                val dataSource = FactoryInstance(BeanDefinition(rootQualifier, CartDataSourceImpl::class, null, BuilderBlock(2, 23), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, dataSource, module, dataSource, "<this>"), CartDataSource::class)
                val mapper = FactoryInstance(BeanDefinition(rootQualifier, CartMapperImpl::class, null, BuilderBlock(2, 24), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, mapper, module, mapper, "<this>"), CartMapper::class)
                val tracker = FactoryInstance(BeanDefinition(rootQualifier, CartTrackerImpl::class, null, BuilderBlock(2, 25), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, tracker, module, tracker, "<this>"), CartTracker::class)
                return Unit
            }
            // Variant 13 binds the two insurance implementations to their interfaces as factories,
            // using BuilderBlock 26 and 27.
            13 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                val offers = FactoryInstance(BeanDefinition(rootQualifier, InsuranceOffersImpl::class, null, BuilderBlock(2, 26), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, offers, module, offers, "<this>"), InsuranceOffers::class)
                val policy = FactoryInstance(BeanDefinition(rootQualifier, InsurancePolicyImpl::class, null, BuilderBlock(2, 27), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, policy, module, policy, "<this>"), InsurancePolicy::class)
                return Unit
            }
            // Variant 14 indexes RemoteConfigHolder and RemoteConfigReader as factories under
            // their own classes, with BeanDefinitionBlock 14 and 15.
            14 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, RemoteConfigHolder::class, null, BeanDefinitionBlock(14), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, RemoteConfigReader::class, null, BeanDefinitionBlock(15), kind, secondaryTypes)))
                return Unit
            }
            // Variant 16 mixes kinds. The session handler is a factory bound to SessionHandler.
            // The access token source is a singleton, indexed under its own class, prepared at
            // start when the module asks, and given only a DefinitionHandle.
            16 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val secondaryTypes = emptyList<Any>()
                val handler = FactoryInstance(BeanDefinition(rootQualifier, SessionHandlerImpl::class, null, BuilderBlock(2, 29), Kind.Factory, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, handler, module, handler, "<this>"), SessionHandler::class)
                val tokenSource = SingleInstance(BeanDefinition(rootQualifier, AccessTokenSource::class, null, FactoryBlock(2, 0), Kind.Singleton, secondaryTypes))
                module.indexPrimaryType(tokenSource)
                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(tokenSource)
                }
                DefinitionHandle(module, tokenSource)
                return Unit
            }
            // Variant 17 indexes the contract loader and validator as factories, with
            // BeanDefinitionBlock 16 and 17.
            17 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ContractLoader::class, null, BeanDefinitionBlock(16), kind, secondaryTypes)))
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, ContractValidator::class, null, BeanDefinitionBlock(17), kind, secondaryTypes)))
                return Unit
            }
            // Variant 22 registers BaseViewModelActivity as a factory under its own class with
            // BeanDefinitionBlock(27). It then binds SearchMarketPresenterImpl to
            // SearchMarketPresenter with FactoryBlock(2, 1).
            22 -> {
                val module = o as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Any>()
                module.indexPrimaryType(FactoryInstance(BeanDefinition(rootQualifier, BaseViewModelActivity::class, null, BeanDefinitionBlock(27), kind, secondaryTypes)))
                val presenter = FactoryInstance(BeanDefinition(rootQualifier, SearchMarketPresenterImpl::class, null, FactoryBlock(2, 1), kind, secondaryTypes))
                BeanBinding.bind(HashCombiner.declareIndexed(module, presenter, module, presenter, "<this>"), SearchMarketPresenter::class)
                return Unit
            }
            // Variant 23 indexes CameraInfoProvider as a single factory with
            // BeanDefinitionBlock(28), the highest BeanDefinitionBlock number used in this class.
            23 -> {
                val module = o as DiModule
                module.indexPrimaryType(FactoryInstance(BeanDefinition(ScopeRegistry.rootScopeQualifier, CameraInfoProvider::class, null, BeanDefinitionBlock(28), Kind.Factory, emptyList<Any>())))
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown variant $variant")
        }
    }
}
