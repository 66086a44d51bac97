package app.di17

import app.user2.User as User2
import app.device3.NullFallbackEnumAdapter
import app.device3.OtherFallbackEnumAdapterA
import app.device3.OtherFallbackEnumAdapterB
import app.device3.OtherFallbackEnumAdapterD
import app.device3.UnknownFallbackEnumAdapter
import app.payment.AdyenPaymentMethod
import android.content.res.Resources
import app.data.loader.AppIconCustomizationFeatureFlag
import appicon.AppIconDataSource
import app.data.loader.CurrentAppIconUseCase
import app.data.loader.CurrentAppIconUseCaseImpl
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.NewCustomizedAppIconUseCaseImpl
import app.data.loader.PersistAppIconUseCase
import app.data.loader.PersistAppIconUseCaseImpl
import app.data.loader.RemoteConfigIconSource
import app.data.loader.ResetAppIconUseCase
import app.data.loader.ResetAppIconUseCaseImpl
import app.data.loader.SetCurrentAppIconUseCase
import app.data.loader.SetCurrentAppIconUseCaseImpl
import banner.BannerConfigSource
import banner.BannerDisplayConfig
import banner.BannerRemoteConfig
import banner.BannerRepository
import app.banner.BannerSelector
import app.banner.BundleBannerAbTestSource
import app.banner.RemoteConfigGateway
import app.banner.RemoteConfigWrapper
import binding.HashCombiner
import bindings.promoteBetterFrom
import cache.CacheDefinition
import app.coroutine7.CartRemoteDataSource
import app.cart.json.QuantityValueAdapter
import com.jalnerio.data.apis.cart.CartService
import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import app.sync5.ConfigRepository
import constants.ConstantDefinition
import converters.EnumConverterRegistry
import app.lifetime.BeanDefinition
import app.lifetime.ServiceScope
import app.ui.state4.DependencyFactory
import di.DiModule
import app.diagnostic5.DiagnosticOrdersErrorViewModel
import app.diagnostic5.DiagnosticOrdersMapper
import app.diagnostic5.DiagnosticOrdersViewModel
import entry.EntryNavigator
import entry.NavigationEntry
import enumadapter.EnumConverterBuilder
import app.fallback.UnknownFallbackFactory
import flow.FlowProvider
import app.googlepay.GooglePayPaymentHandler
import instance.ComponentFactory
import app.di.instance.Factory
import json.MoshiHolder
import kotlin.reflect.KClass
import app.resources10.LocaleManager
import app.search.mapping.FavoritesLocalDataSource
import app.search.mapping.LocalItemMapper
import app.search.mapping.LocalRepository
import app.search.mapping.ResultMapper
import moduleext.declareDependencies
import app.navigation3.FullNavigation
import app.ui.navigation.BaseNavigationViewModel
import app.buyback.params.OfferEventP
import app.orders2.FulfilmentType
import app.orders2.InsuranceFormType
import app.orderline.OrderLineItemsMapper
import mapping.OrderLineMapper
import app.flow.collect.OrdersBaseViewModel
import app.buyback.identity.DeferredAction
import app.model.parcel.ExtendedParcelable
import app.model.parcel.ParcelableSource
import app.parcel2.PspCode
import app.payment.flow2.OrderLineStateDetailsMapper
import paymentflow.PaymentFlowHandler
import paymentflow.PaymentFlowRepository
import app.profile.BaseProfileViewModel
import app.payment9.PspPaymentApi
import app.payment9.PspProfileApi
import payment.psp.PspClientFactory
import psp.factories.PspClientFactories
import psp.factories.PspModuleFactories
import app.coroutines6.Callback
import app.coroutines6.Listener
import app.coroutines6.Observer
import app.coroutines6.Reporter
import app.flow.state.StateMarkerA
import app.flow.state.StateMarkerD
import app.flow.state.StateMarkerF
import org.koin.core.qualifier.StringQualifier as TextValue
import koin.registry.ScopeRegistry
import org.koin.core.scope.Scope as KoinScope
import app.search.repository2.SearchRepository
import shared.SharedDefinition
import shipping.ShippingType
import shipping.ShippingTypeEnumAdapter
import app.user3.DataSourcePagingSource
import app.user3.UserRepository
import app.user3.UserRepositoryImpl

/** Module declarations, adapter factories and definition lambdas, selected by [`$index`]. */
public class DiModuleFactory(
    public val `$index`: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on the index fixed at construction; each branch expects its own argument type in
     * p1, and a wrong type fails with ClassCastException at the cast. Indices outside 0 to 28 all
     * fall through to the else branch rather than failing, so a mistyped index silently registers
     * the navigator and profile definitions instead.
     */
    public override operator fun invoke(p1: Any?): Any? = when (`$index`) {
        0 -> {
            OtherFallbackEnumAdapterD.createAdapter()
        }
        1 -> {
            OtherFallbackEnumAdapterA.createAdapter()
        }
        2 -> {
            UnknownFallbackEnumAdapter.createAdapter()
        }
        3 -> {
            NullFallbackEnumAdapter.createAdapter()
        }
        4 -> {
            UnknownFallbackFactory.unknownFallbackFactory()
        }
        5 -> {
            OtherFallbackEnumAdapterB.createAdapter()
        }
        6 -> {
            // The cast is unchecked beyond the type itself: passing anything other than a DiModule
            // here throws ClassCastException before any registration happens.
            val `$this$module`: DiModule = p1 as DiModule
            val adyenPaymentMethod: AdyenPaymentMethod = AdyenPaymentMethod()
            val pspCode: PspCode = PspCode.ADYEN
            // The three PspClientFactories share one AdyenPaymentMethod instance and differ only
            // by the integer index, which selects the behaviour inside PspClientFactories; the
            // indices 0, 1 and 2 must stay distinct or two client roles would resolve the same
            // way.
            val paymentPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 0)
            val creditCardPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 1)
            val hppPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 2)
            // Index 7 is the Google Pay branch below, which builds a GooglePayPaymentHandler from
            // a KoinScope; changing that branch's number or its argument type breaks this wiring
            // without a compile error.
            val googlePayMethod: DiModuleFactory = DiModuleFactory(7)
            val pspClientFactory: PspClientFactory = PspClientFactory(pspCode, paymentPspMethod, creditCardPspMethod, hppPspMethod, googlePayMethod)
            // Declared before the individual bean registrations; every definition below is built
            // from the same adyenPaymentMethod, so they all see one shared instance rather than
            // one each.
            `$this$module`.declareDependencies(pspClientFactory)
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // All registrations in this block use the root qualifier, no named qualifier and no
            // secondary types, so each scope class can be bound once here; registering the same
            // class again under the same qualifier would collide.
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = Callback::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 1),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = Observer::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 2),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = Reporter::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 3),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // Listener is the one binding in this block not backed by PspModuleFactories; it uses
            // CacheDefinition(21) instead.
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = Listener::class,
                qualifier = null,
                definition = CacheDefinition(21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = PspPaymentApi::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 4),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // PspModuleFactories index 0 is used for PspProfileApi while 1 to 4 go to the other
            // bindings, so every index from 0 to 4 is used exactly once here.
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = PspProfileApi::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 0),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        7 -> {
            // Invoked with the resolving scope as p1; each get uses no qualifier and a distinct
            // DeferredAction index, so the three dependencies resolve independently in the order
            // shown.
            val `$this$PspClientFactory`: KoinScope = p1 as KoinScope
            GooglePayPaymentHandler(
                `$this$PspClientFactory`.get(null as TextValue?, DeferredAction(22), StateMarkerD::class) as StateMarkerD,
                `$this$PspClientFactory`.get(null as TextValue?, DeferredAction(23), StateMarkerF::class) as StateMarkerF,
                `$this$PspClientFactory`.get(null as TextValue?, DeferredAction(24), StateMarkerA::class) as StateMarkerA
            )
        }
        8 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = FullNavigation::class,
                qualifier = null,
                definition = CacheDefinition(22),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        9 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val localItemMapperDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = LocalItemMapper::class,
                qualifier = null,
                definition = SharedDefinition(2, 21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val localItemMapperFactory: Factory = Factory(localItemMapperDefinition)
            // Both module and factory are passed twice with "<this>", combining the binding with
            // itself before promoting it; promoteBetterFrom makes the LocalItemMapper factory also
            // resolvable as ResultMapper.
            HashCombiner.combine(`$this$module`, localItemMapperFactory, `$this$module`, localItemMapperFactory, "<this>")
                    .promoteBetterFrom(ResultMapper::class)
            val localRepositoryDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = LocalRepository::class,
                qualifier = null,
                definition = SharedDefinition(2, 22),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val localRepositoryFactory: Factory = Factory(localRepositoryDefinition)
            // Same self-combine pattern: the LocalRepository factory is additionally exposed as
            // FavoritesLocalDataSource.
            HashCombiner.combine(`$this$module`, localRepositoryFactory, `$this$module`, localRepositoryFactory, "<this>")
                    .promoteBetterFrom(FavoritesLocalDataSource::class)
            Unit
        }
        10 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = DiagnosticOrdersMapper::class,
                qualifier = null,
                definition = CacheDefinition(23),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = DiagnosticOrdersErrorViewModel::class,
                qualifier = null,
                definition = CacheDefinition(24),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = DiagnosticOrdersViewModel::class,
                qualifier = null,
                definition = CacheDefinition(25),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        11 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val navigationDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BaseNavigationViewModel::class,
                qualifier = null,
                definition = CacheDefinition(26),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val navigationFactory: Factory = Factory(navigationDefinition)
            `$this$module`.registerFactory(navigationFactory)
            Unit
        }
        12 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val singletonKind: ServiceScope = ServiceScope.Singleton
            val secondaryTypes: List<KClass<*>> = emptyList()
            val localeDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = LocaleManager::class,
                qualifier = null,
                definition = CacheDefinition(27),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            // A singleton uses ComponentFactory rather than Factory; it is registered as a factory
            // always, and as a component only when the module is root, so a non-root module never
            // eagerly holds the instance.
            val localeFactory: ComponentFactory = ComponentFactory(localeDefinition)
            `$this$module`.registerFactory(localeFactory)
            if (`$this$module`.isRoot) {
                // Skipping this on a non-root module keeps singleton components owned by the root
                // module only.
                `$this$module`.registerComponent(localeFactory)
            }
            val resourcesDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = Resources::class,
                qualifier = null,
                definition = CacheDefinition(28),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            // Resources is a per-request Factory even though LocaleManager in the same block is a
            // singleton, so each lookup gets a fresh definition call.
            val resourcesFactory: Factory = Factory(resourcesDefinition)
            `$this$module`.registerFactory(resourcesFactory)
            Unit
        }
        13 -> {
            // Accepts null: a null user yields null rather than throwing, and a non-User2 argument
            // fails the cast.
            val user: User2? = p1 as User2?
            user?.id
        }
        14 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val secondaryTypes: List<KClass<*>> = emptyList()
            val searchDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = SearchRepository::class,
                qualifier = null,
                definition = CacheDefinition(29),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val searchFactory: Factory = Factory(searchDefinition)
            `$this$module`.registerFactory(searchFactory)
            val displayConfigDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BannerDisplayConfig::class,
                qualifier = null,
                definition = ConstantDefinition(0),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val displayConfigFactory: Factory = Factory(displayConfigDefinition)
            `$this$module`.registerFactory(displayConfigFactory)
            val selectorDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BannerSelector::class,
                qualifier = null,
                definition = ConstantDefinition(1),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val selectorFactory: Factory = Factory(selectorDefinition)
            `$this$module`.registerFactory(selectorFactory)
            val configSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BannerConfigSource::class,
                qualifier = null,
                definition = ConstantDefinition(2),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val configSourceFactory: Factory = Factory(configSourceDefinition)
            `$this$module`.registerFactory(configSourceFactory)
            val bannerRepositoryDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BannerRepository::class,
                qualifier = null,
                definition = ConstantDefinition(3),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val bannerRepositoryFactory: Factory = Factory(bannerRepositoryDefinition)
            `$this$module`.registerFactory(bannerRepositoryFactory)
            val remoteConfigDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BannerRemoteConfig::class,
                qualifier = null,
                definition = SharedDefinition(2, 23),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val remoteConfigFactory: Factory = Factory(remoteConfigDefinition)
            // Exposes BannerRemoteConfig as RemoteConfigGateway by combining the factory with
            // itself and promoting it.
            HashCombiner.combine(`$this$module`, remoteConfigFactory, `$this$module`, remoteConfigFactory, "<this>")
                    .promoteBetterFrom(RemoteConfigGateway::class)
            val wrapperDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = RemoteConfigWrapper::class,
                qualifier = null,
                definition = SharedDefinition(2, 24),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val wrapperFactory: Factory = Factory(wrapperDefinition)
            // Exposes RemoteConfigWrapper as BundleBannerAbTestSource in the same way.
            HashCombiner.combine(`$this$module`, wrapperFactory, `$this$module`, wrapperFactory, "<this>")
                    .promoteBetterFrom(BundleBannerAbTestSource::class)
            Unit
        }
        15 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = OfferEventP::class,
                qualifier = null,
                definition = ConstantDefinition(4),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        16 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // ConstantDefinition indices 5 to 12 are assigned one per binding in this block;
            // reusing one would make two unrelated types share a definition.
            val parcelableSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = ParcelableSource::class,
                qualifier = null,
                definition = ConstantDefinition(5),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val parcelableSourceFactory: Factory = Factory(parcelableSourceDefinition)
            `$this$module`.registerFactory(parcelableSourceFactory)
            val extendedParcelableDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = ExtendedParcelable::class,
                qualifier = null,
                definition = ConstantDefinition(6),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val extendedParcelableFactory: Factory = Factory(extendedParcelableDefinition)
            `$this$module`.registerFactory(extendedParcelableFactory)
            val orderLineMapperDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = OrderLineMapper::class,
                qualifier = null,
                definition = ConstantDefinition(7),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val orderLineMapperFactory: Factory = Factory(orderLineMapperDefinition)
            `$this$module`.registerFactory(orderLineMapperFactory)
            val stateDetailsMapperDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = OrderLineStateDetailsMapper::class,
                qualifier = null,
                definition = ConstantDefinition(8),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val stateDetailsMapperFactory: Factory = Factory(stateDetailsMapperDefinition)
            `$this$module`.registerFactory(stateDetailsMapperFactory)
            val itemsMapperDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = OrderLineItemsMapper::class,
                qualifier = null,
                definition = ConstantDefinition(9),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val itemsMapperFactory: Factory = Factory(itemsMapperDefinition)
            `$this$module`.registerFactory(itemsMapperFactory)
            val flowHandlerDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = PaymentFlowHandler::class,
                qualifier = null,
                definition = ConstantDefinition(10),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val flowHandlerFactory: Factory = Factory(flowHandlerDefinition)
            `$this$module`.registerFactory(flowHandlerFactory)
            val ordersViewModelDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = OrdersBaseViewModel::class,
                qualifier = null,
                definition = ConstantDefinition(11),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val ordersViewModelFactory: Factory = Factory(ordersViewModelDefinition)
            `$this$module`.registerFactory(ordersViewModelFactory)
            val flowRepositoryDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = PaymentFlowRepository::class,
                qualifier = null,
                definition = ConstantDefinition(12),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val flowRepositoryFactory: Factory = Factory(flowRepositoryDefinition)
            `$this$module`.registerFactory(flowRepositoryFactory)
            Unit
        }
        17 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val secondaryTypes: List<KClass<*>> = emptyList()
            val remoteDataSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = CartRemoteDataSource::class,
                qualifier = null,
                definition = ConstantDefinition(13),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val remoteDataSourceFactory: Factory = Factory(remoteDataSourceDefinition)
            `$this$module`.registerFactory(remoteDataSourceFactory)
            // Each converter is given a DiModuleFactory whose index points to the branch that
            // builds it: 18 for InsuranceFormType, 19 for ShippingType, 20 for FulfilmentType and
            // 21 for the quantity action. Renumbering those branches requires updating these
            // calls.
            EnumConverterRegistry.register(InsuranceFormType::class.java, DiModuleFactory(18))
            EnumConverterRegistry.register(ShippingType::class.java, DiModuleFactory(19))
            EnumConverterRegistry.register(FulfilmentType::class.java, DiModuleFactory(20))
            EnumConverterRegistry.register(UpdateProductQuantityRequest.Action::class.java, DiModuleFactory(21))
            val cartServiceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = CartService::class,
                qualifier = null,
                definition = ConstantDefinition(14),
                kind = ServiceScope.Singleton,
                secondaryTypes = secondaryTypes
            )
            // CartService is a singleton, so it follows the same rule as other singletons: always
            // registered as a factory, and also as a component on the root module.
            val cartServiceFactory: ComponentFactory = ComponentFactory(cartServiceDefinition)
            `$this$module`.registerFactory(cartServiceFactory)
            if (`$this$module`.isRoot) {
                `$this$module`.registerComponent(cartServiceFactory)
            }
            Unit
        }
        18 -> {
            // Unknown values decode to InsuranceFormType.NONE instead of failing.
            EnumConverterBuilder.forEnum(InsuranceFormType::class.java)
                .withUnknownFallback(InsuranceFormType.NONE)
        }
        19 -> {
            ShippingTypeEnumAdapter.createAdapter()
        }
        20 -> {
            // Unknown values decode to FulfilmentType.UNKOWN, using the constant name as spelled
            // in the enum.
            EnumConverterBuilder.forEnum(FulfilmentType::class.java)
                .withUnknownFallback(FulfilmentType.UNKOWN)
        }
        21 -> {
            // Built per call from the MoshiHolder passed in; any other argument type fails the
            // cast.
            val moshi: MoshiHolder = p1 as MoshiHolder
            QuantityValueAdapter(moshi)
        }
        22 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.registerFactory(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = NavigationEntry::class,
                qualifier = null,
                definition = ConstantDefinition(15),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        // Empty configuration blocks.
        23 -> Unit
        // Indices 24 to 26 accept any argument and do nothing, the same as 23.
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val singletonKind: ServiceScope = ServiceScope.Singleton
            val secondaryTypes: List<KClass<*>> = emptyList()
            val userRepositoryDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = UserRepositoryImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 25),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            // The UserRepositoryImpl singleton is registered, added as a component on the root
            // module, and then promoted so it also resolves as UserRepository; the combine uses
            // the component variant because this is a ComponentFactory.
            val userRepositoryFactory: ComponentFactory = ComponentFactory(userRepositoryDefinition)
            `$this$module`.registerFactory(userRepositoryFactory)
            if (`$this$module`.isRoot) {
                `$this$module`.registerComponent(userRepositoryFactory)
            }
            HashCombiner.combineComponent(`$this$module`, userRepositoryFactory, "<this>")
                    .promoteBetterFrom(UserRepository::class)
            val configRepositoryDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = ConfigRepository::class,
                qualifier = null,
                definition = ConstantDefinition(16),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            val configRepositoryFactory: ComponentFactory = ComponentFactory(configRepositoryDefinition)
            `$this$module`.registerFactory(configRepositoryFactory)
            if (`$this$module`.isRoot) {
                `$this$module`.registerComponent(configRepositoryFactory)
            }
            val flowProviderDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = FlowProvider::class,
                qualifier = null,
                definition = ConstantDefinition(17),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            val flowProviderFactory: ComponentFactory = ComponentFactory(flowProviderDefinition)
            `$this$module`.registerFactory(flowProviderFactory)
            if (`$this$module`.isRoot) {
                `$this$module`.registerComponent(flowProviderFactory)
            }
            // DataSourcePagingSource is a Factory, not a singleton like the repositories above, so
            // each resolution creates a new paging source.
            val pagingSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = DataSourcePagingSource::class,
                qualifier = null,
                definition = ConstantDefinition(18),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val pagingSourceFactory: Factory = Factory(pagingSourceDefinition)
            `$this$module`.registerFactory(pagingSourceFactory)
            Unit
        }
        28 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val persistDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = PersistAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 26),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val persistFactory: Factory = Factory(persistDefinition)
            // Each app icon implementation is combined with itself and promoted so callers can
            // resolve it by its interface, for example PersistAppIconUseCaseImpl as
            // PersistAppIconUseCase.
            HashCombiner.combine(`$this$module`, persistFactory, `$this$module`, persistFactory, "<this>")
                    .promoteBetterFrom(PersistAppIconUseCase::class)
            val newCustomizedDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = NewCustomizedAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 27),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val newCustomizedFactory: Factory = Factory(newCustomizedDefinition)
            HashCombiner.combine(`$this$module`, newCustomizedFactory, `$this$module`, newCustomizedFactory, "<this>")
                    .promoteBetterFrom(NewCustomizedAppIconUseCase::class)
            val currentDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = CurrentAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 28),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val currentFactory: Factory = Factory(currentDefinition)
            HashCombiner.combine(`$this$module`, currentFactory, `$this$module`, currentFactory, "<this>")
                    .promoteBetterFrom(CurrentAppIconUseCase::class)
            val setCurrentDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = SetCurrentAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 29),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val setCurrentFactory: Factory = Factory(setCurrentDefinition)
            HashCombiner.combine(`$this$module`, setCurrentFactory, `$this$module`, setCurrentFactory, "<this>")
                    .promoteBetterFrom(SetCurrentAppIconUseCase::class)
            // The icon source and reset use case use DependencyFactory indices 0 and 1 rather than
            // SharedDefinition; RemoteConfigIconSource is promoted to
            // AppIconCustomizationFeatureFlag.
            val iconSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = RemoteConfigIconSource::class,
                qualifier = null,
                definition = DependencyFactory(2, 0),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val iconSourceFactory: Factory = Factory(iconSourceDefinition)
            HashCombiner.combine(`$this$module`, iconSourceFactory, `$this$module`, iconSourceFactory, "<this>")
                    .promoteBetterFrom(AppIconCustomizationFeatureFlag::class)
            val resetDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = ResetAppIconUseCaseImpl::class,
                qualifier = null,
                definition = DependencyFactory(2, 1),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val resetFactory: Factory = Factory(resetDefinition)
            HashCombiner.combine(`$this$module`, resetFactory, `$this$module`, resetFactory, "<this>")
                    .promoteBetterFrom(ResetAppIconUseCase::class)
            val dataSourceDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = AppIconDataSource::class,
                qualifier = null,
                definition = ConstantDefinition(19),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val dataSourceFactory: Factory = Factory(dataSourceDefinition)
            // AppIconDataSource is registered only under its own class, with no promotion.
            `$this$module`.registerFactory(dataSourceFactory)
            Unit
        }
        else -> {
            // Reached for index 29 and for any other value not listed above, so it must receive a
            // DiModule.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = ScopeRegistry.ROOT_QUALIFIER
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val navigatorDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = EntryNavigator::class,
                qualifier = null,
                definition = ConstantDefinition(20),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val navigatorFactory: Factory = Factory(navigatorDefinition)
            `$this$module`.registerFactory(navigatorFactory)
            val profileDefinition: BeanDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                scope = BaseProfileViewModel::class,
                qualifier = null,
                definition = ConstantDefinition(21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val profileFactory: Factory = Factory(profileDefinition)
            `$this$module`.registerFactory(profileFactory)
            Unit
        }
    }
}
