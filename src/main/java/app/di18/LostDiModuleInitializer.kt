/*
 * Holds a set of unrelated single-argument functions, selected by the index given at construction:
 * small getters and formatters, builder callbacks that change nothing, a screen transition
 * builder, and dependency registration blocks for a DiModule. Each registration block builds a
 * BeanDefinition from a qualifier, the service class, a null slot, an instance-creating lambda, a
 * ServiceScope and an empty type list. It wraps that definition in a Factory or ScopedFactory and
 * hands it to the module. Entries that must also answer for another type get a FactoryBinding,
 * which BeanBinding then links to that type. Every branch first casts its argument, so a null or
 * mismatched argument throws before any work is done.
 */
package app.di18

import animation.ContentTransitionScope
import animation.Transitions
import app.api3.CheckoutGatewayImpl
import app.api3.Gateway
import app.buyback.screen.AbstractScreenBase
import app.buyback.screen.ScreenBase
import app.buyback.screen.ScreenTracker
import data.cache.FactoryLambda
import app.camera.CameraLauncher
import cart.Insurance
import cart2.CartProductProvidedAccessory
import app.cart6.CartState
import app.cart6.ItemState
import app.channel.ChannelSource
import app.channel.ResultChannel
import app.channel.ResultChannelHolder
import app.coroutines7.MarketSelectionInteractor
import app.di.AppModuleSetup
import di.DiModule
import app.legal2.LegalDocuments
import app.lifetime.BeanDefinition
import app.lifetime.FactoryBinding
import app.lifetime.ServiceScope
import app.logging.util.LogParameters
import app.market.MarketSelectionStore
import markers2.PlaceholderMarker
import markers2.PlaceholderSignal
import markers2.RemoteConfigHolder
import markers2.RemoteConfigReader
import binding.BeanBinding
import checkout.CheckoutFormatter
import checkout.CheckoutInteractor
import checkout.CheckoutMapper
import checkout.CheckoutNavigator
import checkout.CheckoutRepository
import checkout.CheckoutRepositoryImpl
import checkout.CheckoutTracker
import checkout.CheckoutValidator
import definitions.InitLambda
import home.ui.content.AnalyticsMappers
import instances.Factory
import instances.ScopedFactory
import keyed.UniqueKeyHolder
import koin.registry.ScopeRegistry
import kotlin.reflect.KClass
import kotlin.reflect.KType
import providers.ProviderLambda
import qualifier.Qualifier2
import app.types.TypeName
import scopes.ChannelScope
import semantics.SemanticsBuilder
import util.HashCombiner
import kotlin.jvm.functions.Function1

/**
 * The indices of the R8-merged lambda group DiModuleInitializer that no file creates (moved out of
 * it, bodies unchanged): 1, 3 to 11, 14 to 20, 22 and the default branch. Files build the
 * group only with indices 0, 2, 12, 13 and 21 (17 only from index 16, here), so this file
 * is kept out of the build.
 */
internal class LostDiModuleInitializer(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns directly. Registration and callback branches return Unit, while the
     * getters return the extracted value as Any?.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Returns the type property of an Insurance; any other argument throws at the cast.
            1 ->
                return (input as Insurance).type
            // Returns the accessoryName of a provided accessory; any other argument throws at the
            // cast.
            3 ->
                return (input as CartProductProvidedAccessory).accessoryName
            4 -> {
                // Registers two factory-kind definitions under the root qualifier.
                // MarketSelectionInteractor is built by FactoryLambda(2, 4) and
                // MarketSelectionStore by InitLambda(27).
                val module: DiModule = input as DiModule
                val lambda: FactoryLambda =
                    FactoryLambda(2, 4)
                val registryQualifier: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KType> = emptyList()
                val kclass: KClass<*> =
                    MarketSelectionInteractor::class
                // The argument order is qualifier, class, null, creating lambda, scope kind, then
                // the empty type list. Every BeanDefinition in this class uses this same order.
                val beanDefinition: BeanDefinition =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                // Factory wraps factory-kind definitions. Branch 11 wraps its scoped definition in
                // ScopedFactory instead.
                val factoryInstanceFactory: Factory =
                    Factory(beanDefinition)
                module.registerFactory(factoryInstanceFactory)
                FactoryBinding(module, factoryInstanceFactory)
                val lambda2: InitLambda =
                    InitLambda(27)
                val registryQualifier3: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KType> = emptyList()
                val kclass2: KClass<*> =
                    MarketSelectionStore::class
                val beanDefinition2: BeanDefinition =
                    BeanDefinition(
                        registryQualifier3,
                        kclass2,
                        null,
                        lambda2,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory =
                    Factory(beanDefinition2)
                module.registerFactory(factoryInstanceFactory2)
                return Unit
            }
            5 -> {
                // Branches 5 to 10 and 18 only cast their argument. A matching builder is left as
                // it was and Unit is returned, while a null or mismatched argument throws at the
                // cast.
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            6 -> {
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            7 -> {
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            8 -> {
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            9 -> {
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            10 -> {
                val builder: LogParameters = input as LogParameters
                return Unit
            }
            11 -> {
                // Unlike the other registration branches, this one declares a scoped definition.
                // The qualifier slot holds a TypeName for ChannelScope instead of
                // ScopeRegistry.ROOT_QUALIFIER, and the scope kind is ServiceScope.Scoped.
                val module: DiModule = input as DiModule
                val kclass: KClass<*> =
                    ChannelScope::class
                // This TypeName is built once and used twice: as the definition's qualifier and as
                // the key added to module.seenKeys at the end of the branch.
                val typeName: TypeName = TypeName(kclass)
                val lambda: InitLambda =
                    InitLambda(28)
                val scoped: ServiceScope = ServiceScope.Scoped
                val emptyList: List<KType> = emptyList()
                val kclass2: KClass<*> =
                    ResultChannelHolder::class
                val beanDefinition: BeanDefinition =
                    BeanDefinition(
                        typeName,
                        kclass2,
                        null,
                        lambda,
                        scoped,
                        emptyList,
                    )
                val scopedInstanceFactory: ScopedFactory = ScopedFactory(beanDefinition)
                module.registerFactory(scopedInstanceFactory)
                // ResultChannelHolder's binding is linked to two more types at once, ResultChannel
                // and ChannelSource. bindAll takes them as an array, where the other branches call
                // bind with a single class.
                BeanBinding.bindAll(
                    FactoryBinding(module, scopedInstanceFactory),
                    arrayOf<KClass<*>>(
                        ResultChannel::class,
                        ChannelSource::class,
                    ),
                )
                // The scope key is recorded only after the definition and its bindings are in
                // place. No other branch writes to seenKeys.
                module.seenKeys.add(typeName)
                return Unit
            }
            14 -> {
                // Registers LegalDocuments directly, then two remote-config entries that are each
                // also linked to a placeholder type.
                val module: DiModule = input as DiModule
                val lambda: ProviderLambda =
                    ProviderLambda(0)
                val registryQualifier: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KType> = emptyList()
                val kclass: KClass<*> =
                    LegalDocuments::class
                val beanDefinition: BeanDefinition =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory =
                    Factory(beanDefinition)
                // LegalDocuments gets no second type, so it goes straight to
                // module.registerFactory, unlike the two entries after it.
                module.registerFactory(factoryInstanceFactory)
                val lambda2: FactoryLambda =
                    FactoryLambda(2, 5)
                val registryQualifier2: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KType> = emptyList()
                val kclass2: KClass<*> =
                    RemoteConfigHolder::class
                val beanDefinition2: BeanDefinition =
                    BeanDefinition(
                        registryQualifier2,
                        kclass2,
                        null,
                        lambda2,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory =
                    Factory(beanDefinition2)
                // Entries that need a second type go through HashCombiner.registerDefinition. It
                // is given the module and the factory twice plus the "<this>" label, and returns
                // the FactoryBinding that BeanBinding.bind then links to the extra class.
                val factoryBinding: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory2,
                        module,
                        factoryInstanceFactory2,
                        "<this>",
                    )
                val kclass3: KClass<*> =
                    PlaceholderMarker::class
                // Links the RemoteConfigHolder binding to PlaceholderMarker. RemoteConfigReader is
                // linked to PlaceholderSignal the same way below.
                BeanBinding.bind(factoryBinding, kclass3)
                val lambda3: FactoryLambda =
                    FactoryLambda(2, 6)
                val registryQualifier3: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory3: ServiceScope = ServiceScope.Factory
                val emptyList3: List<KType> = emptyList()
                val kclass4: KClass<*> =
                    RemoteConfigReader::class
                val beanDefinition3: BeanDefinition =
                    BeanDefinition(
                        registryQualifier3,
                        kclass4,
                        null,
                        lambda3,
                        factory3,
                        emptyList3,
                    )
                val factoryInstanceFactory3: Factory =
                    Factory(beanDefinition3)
                val factoryBinding2: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory3,
                        module,
                        factoryInstanceFactory3,
                        "<this>",
                    )
                val kclass5: KClass<*> =
                    PlaceholderSignal::class
                BeanBinding.bind(factoryBinding2, kclass5)
                return Unit
            }
            15 -> {
                // Registers twelve checkout and screen definitions, all factory-kind under the
                // root qualifier. In this branch every FactoryLambda entry goes through
                // HashCombiner.registerDefinition and a bind, while every ProviderLambda entry is
                // registered with module.registerFactory alone.
                val module: DiModule = input as DiModule
                // ProviderLambda indices run from 0 in branch 14 through 1 to 8 here.
                // FactoryLambda second arguments run 4 in branch 4, then 5 and 6 in branch 14,
                // then 7 to 10 here. No two definitions share an index.
                val lambda: ProviderLambda =
                    ProviderLambda(1)
                val registryQualifier: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KType> = emptyList()
                val kclass: KClass<*> =
                    CheckoutInteractor::class
                val beanDefinition: BeanDefinition =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory =
                    Factory(beanDefinition)
                module.registerFactory(factoryInstanceFactory)
                val providerLambda: ProviderLambda =
                    ProviderLambda(2)
                val registryQualifier2: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KType> = emptyList()
                val kclass2: KClass<*> =
                    CheckoutFormatter::class
                val beanDefinition2: BeanDefinition =
                    BeanDefinition(
                        registryQualifier2,
                        kclass2,
                        null,
                        providerLambda,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory =
                    Factory(beanDefinition2)
                module.registerFactory(factoryInstanceFactory2)
                val lambda2: FactoryLambda =
                    FactoryLambda(2, 7)
                val registryQualifier3: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory3: ServiceScope = ServiceScope.Factory
                val emptyList3: List<KType> = emptyList()
                val kclass3: KClass<*> =
                    CheckoutGatewayImpl::class
                val beanDefinition3: BeanDefinition =
                    BeanDefinition(
                        registryQualifier3,
                        kclass3,
                        null,
                        lambda2,
                        factory3,
                        emptyList3,
                    )
                val factoryInstanceFactory3: Factory =
                    Factory(beanDefinition3)
                val factoryBinding: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory3,
                        module,
                        factoryInstanceFactory3,
                        "<this>",
                    )
                val kclass4: KClass<*> =
                    Gateway::class
                // CheckoutGatewayImpl's definition is linked to Gateway, and
                // CheckoutRepositoryImpl is linked to CheckoutRepository the same way below.
                BeanBinding.bind(factoryBinding, kclass4)
                val providerLambda2: ProviderLambda =
                    ProviderLambda(3)
                val registryQualifier4: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory4: ServiceScope =
                    ServiceScope.Factory
                val emptyList4: List<KType> = emptyList()
                val kclass5: KClass<*> =
                    CheckoutMapper::class
                val beanDefinition4: BeanDefinition =
                    BeanDefinition(
                        registryQualifier4,
                        kclass5,
                        null,
                        providerLambda2,
                        factory4,
                        emptyList4,
                    )
                val factoryInstanceFactory4: Factory =
                    Factory(beanDefinition4)
                module.registerFactory(factoryInstanceFactory4)
                val lambda3: FactoryLambda =
                    FactoryLambda(2, 8)
                val registryQualifier5: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory5: ServiceScope = ServiceScope.Factory
                val emptyList5: List<KType> = emptyList()
                val kclass6: KClass<*> =
                    CheckoutRepositoryImpl::class
                val beanDefinition5: BeanDefinition =
                    BeanDefinition(
                        registryQualifier5,
                        kclass6,
                        null,
                        lambda3,
                        factory5,
                        emptyList5,
                    )
                val factoryInstanceFactory5: Factory =
                    Factory(beanDefinition5)
                val factoryBinding2: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory5,
                        module,
                        factoryInstanceFactory5,
                        "<this>",
                    )
                val kclass7: KClass<*> =
                    CheckoutRepository::class
                BeanBinding.bind(factoryBinding2, kclass7)
                val lambda4: FactoryLambda =
                    FactoryLambda(2, 9)
                val registryQualifier6: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory6: ServiceScope = ServiceScope.Factory
                val emptyList6: List<KType> = emptyList()
                val kclass8: KClass<*> =
                    CheckoutTracker::class
                val beanDefinition6: BeanDefinition =
                    BeanDefinition(
                        registryQualifier6,
                        kclass8,
                        null,
                        lambda4,
                        factory6,
                        emptyList6,
                    )
                val factoryInstanceFactory6: Factory =
                    Factory(beanDefinition6)
                val factoryBinding3: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory6,
                        module,
                        factoryInstanceFactory6,
                        "<this>",
                    )
                val kclass9: KClass<*> =
                    CheckoutTracker::class
                // Here the bind target is the same class the definition builds, CheckoutTracker,
                // rather than a separate interface. CameraLauncher follows the same pattern below.
                BeanBinding.bind(factoryBinding3, kclass9)
                val providerLambda3: ProviderLambda =
                    ProviderLambda(4)
                val registryQualifier7: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory7: ServiceScope =
                    ServiceScope.Factory
                val emptyList7: List<KType> = emptyList()
                val kclass10: KClass<*> =
                    CheckoutValidator::class
                val beanDefinition7: BeanDefinition =
                    BeanDefinition(
                        registryQualifier7,
                        kclass10,
                        null,
                        providerLambda3,
                        factory7,
                        emptyList7,
                    )
                val factoryInstanceFactory7: Factory =
                    Factory(beanDefinition7)
                module.registerFactory(factoryInstanceFactory7)
                val providerLambda4: ProviderLambda =
                    ProviderLambda(5)
                val registryQualifier8: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory8: ServiceScope =
                    ServiceScope.Factory
                val emptyList8: List<KType> = emptyList()
                val kclass11: KClass<*> =
                    CheckoutNavigator::class
                val beanDefinition8: BeanDefinition =
                    BeanDefinition(
                        registryQualifier8,
                        kclass11,
                        null,
                        providerLambda4,
                        factory8,
                        emptyList8,
                    )
                val factoryInstanceFactory8: Factory =
                    Factory(beanDefinition8)
                module.registerFactory(factoryInstanceFactory8)
                val lambda5: FactoryLambda =
                    FactoryLambda(2, 10)
                val registryQualifier9: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory9: ServiceScope = ServiceScope.Factory
                val emptyList9: List<KType> = emptyList()
                val kclass12: KClass<*> =
                    CameraLauncher::class
                val beanDefinition9: BeanDefinition =
                    BeanDefinition(
                        registryQualifier9,
                        kclass12,
                        null,
                        lambda5,
                        factory9,
                        emptyList9,
                    )
                val factoryInstanceFactory9: Factory =
                    Factory(beanDefinition9)
                val factoryBinding4: FactoryBinding =
                    HashCombiner.registerDefinition(
                        module,
                        factoryInstanceFactory9,
                        module,
                        factoryInstanceFactory9,
                        "<this>",
                    )
                val kclass13: KClass<*> =
                    CameraLauncher::class
                BeanBinding.bind(factoryBinding4, kclass13)
                val providerLambda5: ProviderLambda =
                    ProviderLambda(6)
                val registryQualifier10: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER

                val factory10: ServiceScope =
                    ServiceScope.Factory
                val emptyList10: List<KType> = emptyList()
                // AbstractScreenBase, ScreenBase and ScreenTracker are plain registrations using
                // ProviderLambda 6, 7 and 8, with no extra type attached.
                val kclass14: KClass<*> =
                    AbstractScreenBase::class
                val beanDefinition10: BeanDefinition =
                    BeanDefinition(
                        registryQualifier10,
                        kclass14,
                        null,
                        providerLambda5,
                        factory10,
                        emptyList10,
                    )
                val factoryInstanceFactory10: Factory =
                    Factory(beanDefinition10)
                module.registerFactory(factoryInstanceFactory10)
                val providerLambda6: ProviderLambda =
                    ProviderLambda(7)
                val registryQualifier11: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory11: ServiceScope =
                    ServiceScope.Factory
                val emptyList11: List<KType> = emptyList()
                val kclass15: KClass<*> =
                    ScreenBase::class
                val beanDefinition11: BeanDefinition =
                    BeanDefinition(
                        registryQualifier11,
                        kclass15,
                        null,
                        providerLambda6,
                        factory11,
                        emptyList11,
                    )
                val factoryInstanceFactory11: Factory =
                    Factory(beanDefinition11)
                module.registerFactory(factoryInstanceFactory11)
                val providerLambda7: ProviderLambda =
                    ProviderLambda(8)
                val registryQualifier12: Qualifier2 = ScopeRegistry.ROOT_QUALIFIER
                val factory12: ServiceScope =
                    ServiceScope.Factory
                val emptyList12: List<KType> = emptyList()
                val kclass16: KClass<*> =
                    ScreenTracker::class
                val beanDefinition12: BeanDefinition =
                    BeanDefinition(
                        registryQualifier12,
                        kclass16,
                        null,
                        providerLambda7,
                        factory12,
                        emptyList12,
                    )
                val factoryInstanceFactory12: Factory =
                    Factory(beanDefinition12)
                module.registerFactory(factoryInstanceFactory12)
                return Unit
            }
            16 -> {
                // The scope argument is only cast, never read; the result is built entirely from
                // fixed transition pieces.
                val parametersHolder: ContentTransitionScope = input as ContentTransitionScope
                // The enter side joins enterWith(AppModuleSetup(3)) with enterDefault(null, 3)
                // through plus. The exit side joins exitWith(DiModuleInitializer(17)) with
                // exitDefault(null, 3). The two sides are then passed together to
                // AnalyticsMappers.combineTransitions.
                return AnalyticsMappers.combineTransitions(
                    Transitions.enterWith(
                        AppModuleSetup(3),
                    ).plus(
                        Transitions.enterDefault(
                            null,
                            3,
                        ),
                    ),
                    Transitions.exitWith(
                        DiModuleInitializer(17),
                    ).plus(Transitions.exitDefault(null, 3)),
                )
            }
            // Negates the Int it receives: 48 gives -48 and -12 gives 12. Int.MIN_VALUE overflows
            // and comes back unchanged.
            17 ->
                return -(input as Int)
            18 -> {
                val builder: SemanticsBuilder = input as SemanticsBuilder
                return Unit
            }
            // Returns the uniqueKey of the holder; any other argument throws at the cast.
            19 ->
                return (input as UniqueKeyHolder).uniqueKey
            20 -> {
                // Formats an entry as key=value: key "size" with value 3 gives "size=3". A null
                // key or value prints as null, so an entry mapping null to null gives "null=null".
                val entry: Map.Entry<*, *> = input as Map.Entry<*, *>
                return entry.key.toString() + '=' + entry.value
            }
            // Returns the runtime KClass, so a subclass instance yields the subclass's class
            // rather than CartState::class.
            22 ->
                return (input as CartState)::class
            else -> return (input as ItemState).contentKey()
        }
    }
}
