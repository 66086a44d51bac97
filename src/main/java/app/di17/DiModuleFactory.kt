/*
 * Builds Koin module contents, Moshi enum adapters and a few single-purpose functions through one
 * Function1 whose integer index, fixed at construction, picks the branch that runs. Module
 * branches receive a Koin Module and register definitions keyed by primary type in the root scope,
 * using a factory instance factory (a new object on each request) or a single instance factory
 * (one cached object). Some also attach extra interface types through binds. The definitions are
 * small dispatcher objects built with their own integer. Some branches create further
 * DiModuleFactory instances: branch 6 gives index 7 to PspClientFactory as a builder that takes a
 * scope, and branch 17 registers indices 18 to 21 with AdapterRegistry. Branches 0 to 5 and 18 to
 * 20 ignore their argument, and module branches return Unit after changing the module in place.
 */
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
import banner.BannerRemoteConfig
import app.banner.BannerSelector
import app.banner.BundleBannerAbTestSource
import app.banner.RemoteConfigGateway
import app.banner.RemoteConfigWrapper
import app.cache6.DefinitionDispatcher
import app.search6.ProductSearchRepository
import app.coroutine7.CartRemoteDataSource
import app.cart.json.QuantityValueAdapter
import com.jalnerio.data.apis.cart.CartService
import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import app.sync5.ConfigRepository
import app.config.constants.KoinDefinitionDispatcher
import fragments.FragmentKey
import fragments.FragmentTag
import app.banner.RemoteListFetcher
import app.payment.flow2.CoveragePaymentWarningMapper
import app.payment.flow2.OrderDetailsViewModel
import app.nav.market.EldaTroDestination
import app.coroutine.flow.ReassuranceRepositoryImpl
import app.data.loader.AppIconChanger
import app.account.injection.ProfileEntry
import app.json.AdapterRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ServiceScope
import app.ui.state4.DependencyFactory
import org.koin.core.module.Module as DiModule
import app.diagnostic5.DiagnosticOrdersErrorViewModel
import app.diagnostic5.DiagnosticOrdersMapper
import app.diagnostic5.DiagnosticOrdersViewModel
import com.squareup.moshi.adapters.EnumJsonAdapter
import app.fallback.UnknownFallbackFactory
import app.googlepay.GooglePayPaymentHandler
import org.koin.core.instance.SingleInstanceFactory as ComponentFactory
import org.koin.core.instance.FactoryInstanceFactory as Factory
import com.squareup.moshi.Moshi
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
import app.flow.state.CreatePayment
import app.flow.state.PayUsingGooglePay
import app.flow.state.ConfirmGooglePayResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier as TextValue
import org.koin.core.qualifier._q
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import org.koin.core.scope.Scope as KoinScope
import shared.SharedDefinition
// The cart option's shipping type (DELIVERY/UNKOWN), registered beside the other cart API enums.
import cart2.ShippingType
import app.user3.DataSourcePagingSource
import app.user3.UserRepository
import app.user3.UserRepositoryImpl

/** Module declarations, adapter factories and definition lambdas, selected by [`$index`]. */
@OptIn(KoinInternalApi::class)
public class DiModuleFactory(
    public val `$index`: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on the index fixed at construction; each branch expects its own argument type in
     * p1, and a wrong type fails with ClassCastException at the cast. Indices outside 0 to 28 all
     * fall through to the else branch rather than failing, so a mistyped index silently registers
     * the navigator and profile definitions instead.
     */
    // _createdAtStart (Koin's @PublishedApi internal flag) is what Koin's single() DSL reads to prepare creation at start.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    public override operator fun invoke(p1: Any?): Any? = when (`$index`) {
        0 -> {
            // Branches 0 to 5 ignore p1 and return whatever each helper's createAdapter builds;
            // invoke is typed Any?, so the caller must know which adapter type its index yields
            // and cast it.
            OtherFallbackEnumAdapterD.createAdapter()
        }
        1 -> {
            OtherFallbackEnumAdapterA.createAdapter()
        }
        2 -> {
            // Another ignoring branch, like 0, 1, 3 and 5: the result depends only on the helper
            // object, not on anything passed in.
            UnknownFallbackEnumAdapter.createAdapter()
        }
        3 -> {
            NullFallbackEnumAdapter.createAdapter()
        }
        4 -> {
            // The one adapter branch that calls a named factory function on UnknownFallbackFactory
            // rather than createAdapter; it still ignores p1.
            UnknownFallbackFactory.unknownFallbackFactory()
        }
        5 -> {
            OtherFallbackEnumAdapterB.createAdapter()
        }
        6 -> {
            // From here on, p1 must be a Koin Module; a scope, a Moshi or null fails at this cast
            // before anything is registered.
            val `$this$module`: DiModule = p1 as DiModule
            // This one AdyenPaymentMethod is built once per run of branch 6 and passed to every
            // PspClientFactories and PspModuleFactories below, so all these definitions hold the
            // same object captured at declaration time, not one made per resolution.
            val adyenPaymentMethod: AdyenPaymentMethod = AdyenPaymentMethod()
            val pspCode: PspCode = PspCode.ADYEN
            // The three PspClientFactories differ only in the integer 0, 1 or 2; what each value
            // selects lives in PspClientFactories, so changing one changes which payment flow the
            // matching PspClientFactory slot receives.
            val paymentPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 0)
            val creditCardPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 1)
            val hppPspMethod: PspClientFactories = PspClientFactories(adyenPaymentMethod, 2)
            // When PspClientFactory later calls this instance with a Koin scope, branch 7 runs and
            // returns a GooglePayPaymentHandler; passing another index here would give
            // PspClientFactory a function that expects a Module or ignores the scope instead.
            val googlePayMethod: DiModuleFactory = DiModuleFactory(7)
            // The arguments go positionally into the PspClientFactory constructor, with the code
            // fixed to PspCode.ADYEN, so reordering the method objects would swap which factory
            // fills which slot.
            val pspClientFactory: PspClientFactory = PspClientFactory(pspCode, paymentPspMethod, creditCardPspMethod, hppPspMethod, googlePayMethod)
            // The client factory goes to declareDependencies on this same module before the six
            // bindings below are indexed, so both sets end up on one module.
            `$this$module`.declareDependencies(pspClientFactory)
            // "_root_" is Koin's root scope qualifier, so every definition in this branch resolves
            // from the root scope rather than a custom scope; each module branch below builds the
            // same qualifier again.
            val rootQualifier: TextValue = _q("_root_")
            // Factory kind is paired with FactoryInstanceFactory below: each get runs the
            // definition again and nothing is cached between requests.
            val factoryKind: ServiceScope = ServiceScope.Factory
            // All definitions start with no secondary types; extra lookup types come only from
            // binds, which this branch never calls, so each of these six is resolvable only by its
            // primary type.
            val secondaryTypes: List<KClass<*>> = emptyList()
            // indexPrimaryType stores the factory under a key built from the primary type, the
            // null qualifier and the root scope qualifier, so a second definition here with the
            // same primary type and qualifier would map to the same key.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = Callback::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 1),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // Observer gets PspModuleFactories index 2; each binding in this block takes a
            // different index, and reusing one would build the same kind of object under two
            // unrelated types.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = Observer::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 2),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // Reporter uses index 3, after Callback 1 and Observer 2; index 4 and 0 follow for the
            // two PSP APIs.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = Reporter::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 3),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // Listener is the one binding in this block not backed by PspModuleFactories; it uses
            // DefinitionDispatcher(21) instead.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = Listener::class,
                qualifier = null,
                definition = DefinitionDispatcher(21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // PspPaymentApi is resolved through PspModuleFactories index 4 with the same shared
            // payment method object.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = PspPaymentApi::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 4),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // PspProfileApi takes index 0, the one value not used for the listener-style types
            // above.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = PspProfileApi::class,
                qualifier = null,
                definition = PspModuleFactories(adyenPaymentMethod, 0),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            // Nothing is returned but Unit; the registrations live on the module object passed in.
            Unit
        }
        7 -> {
            // Reached when PspClientFactory calls the builder from branch 6; p1 is then the Koin
            // scope that resolves the Google Pay dependencies, and any other type fails here.
            val `$this$PspClientFactory`: KoinScope = p1 as KoinScope
            // Each of the three dependencies is fetched from the scope with a null qualifier and a
            // parameters lambda, in constructor order (pay, confirm, create); Koin calls the
            // lambda while resolving, and a DeferredAction result that is not a ParametersHolder
            // fails with ClassCastException at that point.
            GooglePayPaymentHandler(
                `$this$PspClientFactory`.get<PayUsingGooglePay>(PayUsingGooglePay::class, null) { DeferredAction(22).invoke() as ParametersHolder },
                `$this$PspClientFactory`.get<ConfirmGooglePayResult>(ConfirmGooglePayResult::class, null) { DeferredAction(23).invoke() as ParametersHolder },
                `$this$PspClientFactory`.get<CreatePayment>(CreatePayment::class, null) { DeferredAction(24).invoke() as ParametersHolder }
            )
        }
        8 -> {
            // Branch 8 registers only FullNavigation, as a factory built through
            // DefinitionDispatcher(22).
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = FullNavigation::class,
                qualifier = null,
                definition = DefinitionDispatcher(22),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        9 -> {
            // Branch 9 registers two factories, and each can also be looked up by an interface
            // type.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // SharedDefinition takes two integers; here the first stays 2 and the second changes
            // per definition (21 here, 22 below), so the pair picks the builder.
            val localItemMapperDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = LocalItemMapper::class,
                qualifier = null,
                definition = SharedDefinition(2, 21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            // The factory is created before the KoinDefinition wrapper so that the same instance
            // factory object is both indexed and given the extra ResultMapper type.
            val localItemMapperFactory = Factory(localItemMapperDefinition)
            // Both module and factory are passed twice with "<this>", combining the binding with
            // itself before promoting it; binds makes the LocalItemMapper factory also
            // resolvable as ResultMapper.
            KoinDefinition(`$this$module`, localItemMapperFactory).also { `$this$module`.indexPrimaryType(localItemMapperFactory) }
                    .binds(arrayOf(ResultMapper::class))
            val localRepositoryDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = LocalRepository::class,
                qualifier = null,
                definition = SharedDefinition(2, 22),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val localRepositoryFactory = Factory(localRepositoryDefinition)
            // Same pattern for LocalRepository: a get for LocalRepository or
            // FavoritesLocalDataSource reaches this factory and builds a fresh object each time.
            KoinDefinition(`$this$module`, localRepositoryFactory).also { `$this$module`.indexPrimaryType(localRepositoryFactory) }
                    .binds(arrayOf(FavoritesLocalDataSource::class))
            Unit
        }
        10 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // Branch 10 registers three diagnostic orders types as factories through
            // DefinitionDispatcher 23, 24 and 25, so each view model request gets its own
            // instance.
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = DiagnosticOrdersMapper::class,
                qualifier = null,
                definition = DefinitionDispatcher(23),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = DiagnosticOrdersErrorViewModel::class,
                qualifier = null,
                definition = DefinitionDispatcher(24),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = DiagnosticOrdersViewModel::class,
                qualifier = null,
                definition = DefinitionDispatcher(25),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        11 -> {
            // Branch 11 registers BaseNavigationViewModel alone, as a factory through
            // DefinitionDispatcher(26).
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val navigationDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = BaseNavigationViewModel::class,
                qualifier = null,
                definition = DefinitionDispatcher(26),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val navigationFactory = Factory(navigationDefinition)
            `$this$module`.indexPrimaryType(navigationFactory)
            Unit
        }
        12 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            // Singleton kind goes with SingleInstanceFactory: the first request creates the
            // LocaleManager and later requests from the root scope get that same cached instance.
            val singletonKind: ServiceScope = ServiceScope.Singleton
            val secondaryTypes: List<KClass<*>> = emptyList()
            val localeDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = LocaleManager::class,
                qualifier = null,
                definition = DefinitionDispatcher(27),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            val localeFactory = ComponentFactory(localeDefinition)
            // Indexing comes before the eager check, so the factory is reachable by key whether or
            // not it is also created at start.
            `$this$module`.indexPrimaryType(localeFactory)
            // Only the module's own createdAtStart flag is checked; when it is set, the locale
            // factory joins the module's eager instances, which Koin creates once modules are
            // loaded instead of on first request.
            if (`$this$module`._createdAtStart) {
                `$this$module`.prepareForCreationAtStart(localeFactory)
            }
            // Resources is registered as a factory beside the LocaleManager singleton, so each
            // Resources request runs DefinitionDispatcher(28) again, while LocaleManager is built
            // once.
            val resourcesDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = Resources::class,
                qualifier = null,
                definition = DefinitionDispatcher(28),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val resourcesFactory = Factory(resourcesDefinition)
            `$this$module`.indexPrimaryType(resourcesFactory)
            Unit
        }
        13 -> {
            // Branch 13 takes no module: p1 may be null or a User2, and the safe call returns null
            // for a null user or that user's id otherwise; any other non-null type fails the cast.
            val user: User2? = p1 as User2?
            user?.id
        }
        14 -> {
            // Branch 14 registers seven factories for search, fragment keys and banners; it sets
            // Factory kind inline in each definition instead of through a shared local.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val secondaryTypes: List<KClass<*>> = emptyList()
            // ProductSearchRepository uses DefinitionDispatcher(29), the last DefinitionDispatcher
            // index in this class; the remaining definitions here switch to
            // KoinDefinitionDispatcher.
            val searchDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ProductSearchRepository::class,
                qualifier = null,
                definition = DefinitionDispatcher(29),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val searchFactory = Factory(searchDefinition)
            `$this$module`.indexPrimaryType(searchFactory)
            // Despite the local's name, this definition registers FragmentKey, built through
            // KoinDefinitionDispatcher(0).
            val displayConfigDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = FragmentKey::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(0),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val displayConfigFactory = Factory(displayConfigDefinition)
            `$this$module`.indexPrimaryType(displayConfigFactory)
            // BannerSelector takes KoinDefinitionDispatcher(1), continuing the sequence started by
            // FragmentKey at 0.
            val selectorDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = BannerSelector::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(1),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val selectorFactory = Factory(selectorDefinition)
            `$this$module`.indexPrimaryType(selectorFactory)
            // The local is named for a config source, but the primary type registered is
            // FragmentTag, through KoinDefinitionDispatcher(2).
            val configSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = FragmentTag::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(2),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val configSourceFactory = Factory(configSourceDefinition)
            `$this$module`.indexPrimaryType(configSourceFactory)
            // RemoteListFetcher is the primary type here, through KoinDefinitionDispatcher(3),
            // whatever the local's name suggests.
            val bannerRepositoryDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = RemoteListFetcher::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(3),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val bannerRepositoryFactory = Factory(bannerRepositoryDefinition)
            `$this$module`.indexPrimaryType(bannerRepositoryFactory)
            // The two remote config definitions switch back to SharedDefinition, with second
            // values 23 and 24 after the 21 and 22 used in branch 9.
            val remoteConfigDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = BannerRemoteConfig::class,
                qualifier = null,
                definition = SharedDefinition(2, 23),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val remoteConfigFactory = Factory(remoteConfigDefinition)
            // BannerRemoteConfig is also bound as RemoteConfigGateway; both keys share one
            // factory, so injecting either type yields a new BannerRemoteConfig-built object each
            // time.
            KoinDefinition(`$this$module`, remoteConfigFactory).also { `$this$module`.indexPrimaryType(remoteConfigFactory) }
                    .binds(arrayOf(RemoteConfigGateway::class))
            val wrapperDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = RemoteConfigWrapper::class,
                qualifier = null,
                definition = SharedDefinition(2, 24),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val wrapperFactory = Factory(wrapperDefinition)
            // RemoteConfigWrapper can also be injected where BundleBannerAbTestSource is
            // requested, again with a new instance per request.
            KoinDefinition(`$this$module`, wrapperFactory).also { `$this$module`.indexPrimaryType(wrapperFactory) }
                    .binds(arrayOf(BundleBannerAbTestSource::class))
            Unit
        }
        15 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // Branch 15 registers OfferEventP alone, through KoinDefinitionDispatcher(4).
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OfferEventP::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(4),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        16 -> {
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            // All eight definitions below are factories in the root scope, and none uses binds, so
            // each is reachable only by its own primary type.
            val secondaryTypes: List<KClass<*>> = emptyList()
            // KoinDefinitionDispatcher indices 5 to 12 are assigned one per binding in this block;
            // reusing one would make two unrelated types share a definition.
            val parcelableSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ParcelableSource::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(5),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val parcelableSourceFactory = Factory(parcelableSourceDefinition)
            `$this$module`.indexPrimaryType(parcelableSourceFactory)
            val extendedParcelableDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ExtendedParcelable::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(6),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val extendedParcelableFactory = Factory(extendedParcelableDefinition)
            `$this$module`.indexPrimaryType(extendedParcelableFactory)
            val orderLineMapperDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OrderLineMapper::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(7),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val orderLineMapperFactory = Factory(orderLineMapperDefinition)
            `$this$module`.indexPrimaryType(orderLineMapperFactory)
            val stateDetailsMapperDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OrderLineStateDetailsMapper::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(8),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val stateDetailsMapperFactory = Factory(stateDetailsMapperDefinition)
            `$this$module`.indexPrimaryType(stateDetailsMapperFactory)
            val itemsMapperDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OrderLineItemsMapper::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(9),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val itemsMapperFactory = Factory(itemsMapperDefinition)
            `$this$module`.indexPrimaryType(itemsMapperFactory)
            // The local is named for a flow handler, yet the type bound is
            // CoveragePaymentWarningMapper.
            val flowHandlerDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = CoveragePaymentWarningMapper::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(10),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val flowHandlerFactory = Factory(flowHandlerDefinition)
            `$this$module`.indexPrimaryType(flowHandlerFactory)
            val ordersViewModelDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OrdersBaseViewModel::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(11),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val ordersViewModelFactory = Factory(ordersViewModelDefinition)
            `$this$module`.indexPrimaryType(ordersViewModelFactory)
            // The local is named for a flow repository, yet the registered primary type is
            // OrderDetailsViewModel.
            val flowRepositoryDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = OrderDetailsViewModel::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(12),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val flowRepositoryFactory = Factory(flowRepositoryDefinition)
            `$this$module`.indexPrimaryType(flowRepositoryFactory)
            Unit
        }
        17 -> {
            // Branch 17 mixes Koin registration with a global side effect: besides the cart
            // definitions, it adds four adapter factories to AdapterRegistry, outside the module.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val secondaryTypes: List<KClass<*>> = emptyList()
            val remoteDataSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = CartRemoteDataSource::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(13),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            // CartRemoteDataSource is a factory, so each injection gets its own instance, while
            // CartService below is a singleton.
            val remoteDataSourceFactory = Factory(remoteDataSourceDefinition)
            `$this$module`.indexPrimaryType(remoteDataSourceFactory)
            // Each enum class is paired with a new DiModuleFactory whose index picks its branch:
            // 18 for InsuranceFormType, 19 ShippingType, 20 FulfilmentType, 21 the quantity
            // request action; running branch 17 again registers them all again.
            AdapterRegistry.register(InsuranceFormType::class.java, DiModuleFactory(18))
            AdapterRegistry.register(ShippingType::class.java, DiModuleFactory(19))
            AdapterRegistry.register(FulfilmentType::class.java, DiModuleFactory(20))
            // Index 21 returns a QuantityValueAdapter built from a Moshi, not an enum adapter, so
            // whatever invokes this registered function must pass a Moshi as its argument.
            AdapterRegistry.register(UpdateProductQuantityRequest.Action::class.java, DiModuleFactory(21))
            // CartService is a singleton, unlike the rest of this branch, and goes on the eager
            // list only when the module flag below is set.
            val cartServiceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = CartService::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(14),
                kind = ServiceScope.Singleton,
                secondaryTypes = secondaryTypes
            )
            val cartServiceFactory = ComponentFactory(cartServiceDefinition)
            `$this$module`.indexPrimaryType(cartServiceFactory)
            if (`$this$module`._createdAtStart) {
                `$this$module`.prepareForCreationAtStart(cartServiceFactory)
            }
            Unit
        }
        18 -> {
            // Moshi's EnumJsonAdapter matches a JSON string against each constant's name or its
            // @Json name; with the fallback set, a string such as "SOMETHING_NEW" that matches
            // none decodes to InsuranceFormType.NONE instead of throwing.
            EnumJsonAdapter.create(InsuranceFormType::class.java)
                .withUnknownFallback(InsuranceFormType.NONE)
        }
        19 -> {
            // The lost ShippingTypeEnumAdapter helper: unknown values decode to UNKOWN, as for
            // FulfilmentType in branch 20.
            EnumJsonAdapter.create(ShippingType::class.java)
                .withUnknownFallback(ShippingType.UNKOWN)
        }
        20 -> {
            // FulfilmentType values that match no constant decode to UNKOWN, the constant's name
            // as it is spelled in the enum; p1 is ignored here, as in 18 and 19.
            EnumJsonAdapter.create(FulfilmentType::class.java)
                .withUnknownFallback(FulfilmentType.UNKOWN)
        }
        21 -> {
            // Built per call from the Moshi passed in; any other argument type fails the
            // cast.
            val moshi: Moshi = p1 as Moshi
            // A new adapter is made on every call, so two calls with the same Moshi give two
            // separate QuantityValueAdapter objects.
            QuantityValueAdapter(moshi)
        }
        22 -> {
            // Branch 22 registers EldaTroDestination alone, through KoinDefinitionDispatcher(15).
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            `$this$module`.indexPrimaryType(Factory(BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = EldaTroDestination::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(15),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )))
            Unit
        }
        // Empty configuration blocks.
        23 -> Unit
        // Like 23, this ignores p1 entirely and returns Unit, so a module passed here comes back
        // with no new definitions.
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> {
            // Branch 27 registers three singletons, each eager when the module flag is set,
            // followed by one factory.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val singletonKind: ServiceScope = ServiceScope.Singleton
            val secondaryTypes: List<KClass<*>> = emptyList()
            // The primary type is the implementation class UserRepositoryImpl; the interface is
            // added afterwards through binds.
            val userRepositoryDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = UserRepositoryImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 25),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            val userRepositoryFactory = ComponentFactory(userRepositoryDefinition)
            // Indexed before both the eager check and binds, so the eager list and the secondary
            // key both point to this same factory.
            `$this$module`.indexPrimaryType(userRepositoryFactory)
            if (`$this$module`._createdAtStart) {
                `$this$module`.prepareForCreationAtStart(userRepositoryFactory)
            }
            // binds adds UserRepository as a second key on the same single-instance factory, so
            // asking for UserRepository or UserRepositoryImpl returns the one cached object.
            KoinDefinition(`$this$module`, userRepositoryFactory)
                    .binds(arrayOf(UserRepository::class))
            val configRepositoryDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ConfigRepository::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(16),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            // ConfigRepository is another singleton, registered under its own class only and made
            // eager by the same module flag.
            val configRepositoryFactory = ComponentFactory(configRepositoryDefinition)
            `$this$module`.indexPrimaryType(configRepositoryFactory)
            if (`$this$module`._createdAtStart) {
                `$this$module`.prepareForCreationAtStart(configRepositoryFactory)
            }
            val flowProviderDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ReassuranceRepositoryImpl::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(17),
                kind = singletonKind,
                secondaryTypes = secondaryTypes
            )
            // ReassuranceRepositoryImpl is registered under its implementation class only, with no
            // binds, so a request for any interface it implements will not find it here.
            val flowProviderFactory = ComponentFactory(flowProviderDefinition)
            `$this$module`.indexPrimaryType(flowProviderFactory)
            if (`$this$module`._createdAtStart) {
                `$this$module`.prepareForCreationAtStart(flowProviderFactory)
            }
            // DataSourcePagingSource is a factory among singletons: each request gets a new paging
            // source, while the three repositories above are shared.
            val pagingSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = DataSourcePagingSource::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(18),
                kind = ServiceScope.Factory,
                secondaryTypes = secondaryTypes
            )
            val pagingSourceFactory = Factory(pagingSourceDefinition)
            `$this$module`.indexPrimaryType(pagingSourceFactory)
            Unit
        }
        28 -> {
            // Branch 28 registers the app icon types: seven factories, six of which are also bound
            // to an interface so callers can inject either the interface or the implementation.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // The four use case implementations take SharedDefinition second values 26 to 29,
            // continuing the sequence used in branches 9, 14 and 27.
            val persistDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = PersistAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 26),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val persistFactory = Factory(persistDefinition)
            // PersistAppIconUseCaseImpl is indexed first and then bound to PersistAppIconUseCase;
            // being a factory, each injection under either type builds a new object.
            KoinDefinition(`$this$module`, persistFactory).also { `$this$module`.indexPrimaryType(persistFactory) }
                    .binds(arrayOf(PersistAppIconUseCase::class))
            val newCustomizedDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = NewCustomizedAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 27),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val newCustomizedFactory = Factory(newCustomizedDefinition)
            // NewCustomizedAppIconUseCase requests resolve to the implementation registered here.
            KoinDefinition(`$this$module`, newCustomizedFactory).also { `$this$module`.indexPrimaryType(newCustomizedFactory) }
                    .binds(arrayOf(NewCustomizedAppIconUseCase::class))
            val currentDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = CurrentAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 28),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val currentFactory = Factory(currentDefinition)
            // CurrentAppIconUseCase requests are served by the factory for
            // CurrentAppIconUseCaseImpl.
            KoinDefinition(`$this$module`, currentFactory).also { `$this$module`.indexPrimaryType(currentFactory) }
                    .binds(arrayOf(CurrentAppIconUseCase::class))
            val setCurrentDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = SetCurrentAppIconUseCaseImpl::class,
                qualifier = null,
                definition = SharedDefinition(2, 29),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val setCurrentFactory = Factory(setCurrentDefinition)
            // The same indexing and binding pattern applies to SetCurrentAppIconUseCase and its
            // implementation.
            KoinDefinition(`$this$module`, setCurrentFactory).also { `$this$module`.indexPrimaryType(setCurrentFactory) }
                    .binds(arrayOf(SetCurrentAppIconUseCase::class))
            // From here the builders change: DependencyFactory 0 and 1, then
            // KoinDefinitionDispatcher(19) for AppIconChanger.
            val iconSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = RemoteConfigIconSource::class,
                qualifier = null,
                definition = DependencyFactory(0),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val iconSourceFactory = Factory(iconSourceDefinition)
            // RemoteConfigIconSource is bound as AppIconCustomizationFeatureFlag, so code asking
            // for that flag gets a RemoteConfigIconSource-built object.
            KoinDefinition(`$this$module`, iconSourceFactory).also { `$this$module`.indexPrimaryType(iconSourceFactory) }
                    .binds(arrayOf(AppIconCustomizationFeatureFlag::class))
            val resetDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ResetAppIconUseCaseImpl::class,
                qualifier = null,
                definition = DependencyFactory(1),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val resetFactory = Factory(resetDefinition)
            // ResetAppIconUseCase requests resolve to the implementation built through
            // DependencyFactory(1).
            KoinDefinition(`$this$module`, resetFactory).also { `$this$module`.indexPrimaryType(resetFactory) }
                    .binds(arrayOf(ResetAppIconUseCase::class))
            val dataSourceDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = AppIconChanger::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(19),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val dataSourceFactory = Factory(dataSourceDefinition)
            // AppIconChanger is registered only under its own class, with no promotion.
            `$this$module`.indexPrimaryType(dataSourceFactory)
            Unit
        }
        else -> {
            // Reached for every index not listed above, 29 and negative values included; p1 must
            // be a Module, and any other argument fails this cast.
            val `$this$module`: DiModule = p1 as DiModule
            val rootQualifier: TextValue = _q("_root_")
            val factoryKind: ServiceScope = ServiceScope.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            // The local is named for a navigator, but the registered primary type is ProfileEntry,
            // through KoinDefinitionDispatcher(20).
            val navigatorDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = ProfileEntry::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(20),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val navigatorFactory = Factory(navigatorDefinition)
            `$this$module`.indexPrimaryType(navigatorFactory)
            // BaseProfileViewModel uses KoinDefinitionDispatcher(21) and, as a factory, gives each
            // request its own view model.
            val profileDefinition = BeanDefinition(
                scopeQualifier = rootQualifier,
                primaryType = BaseProfileViewModel::class,
                qualifier = null,
                definition = KoinDefinitionDispatcher(21),
                kind = factoryKind,
                secondaryTypes = secondaryTypes
            )
            val profileFactory = Factory(profileDefinition)
            `$this$module`.indexPrimaryType(profileFactory)
            Unit
        }
    }
}
