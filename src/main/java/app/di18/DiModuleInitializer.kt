package app.di18

import android.view.View
import animation.ContentTransitionScope
import animation.Transitions
import app.analytics.events5.EventCategory
import app.api3.CheckoutGatewayImpl
import app.api3.Gateway
import app.base2.BaseScreen
import app.buyback.screen.AbstractScreenBase
import app.buyback.screen.ScreenBase
import app.buyback.screen.ScreenTracker
import app.buyback.viewmodel.BaseViewModel
import data.cache.FactoryLambda
import app.camera.CameraLauncher
import cart.Insurance
import cart2.CartProductProvidedAccessory
import app.cart6.CartState
import app.cart6.ItemState
import app.channel.CouponEmitter as ChannelSource
import app.channel.CouponReceiver as ResultChannel
import app.channel.ResultChannelHolder
import app.config.defaults.ScreenViewModelBase
import app.continuation3.IdentityDocumentsCoordinator
import app.coroutines7.MarketSelectionInteractor
import country.documents.DocumentTypesProvider
import app.di.AppModuleSetup
import org.koin.core.module.Module as DiModule
import app.legal2.LegalDocuments
import org.koin.core.definition.BeanDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition as FactoryBinding
import org.koin.core.definition.Kind as ServiceScope
import app.logging.util.LogParameters
import app.market.MarketSelectionStore
import markers2.PlaceholderMarker
import markers2.PlaceholderSignal
import markers2.RemoteConfigHolder
import markers2.RemoteConfigReader
import app.payment10.BuybackBaseViewModel
import app.ui.screens.BaseStatefulScreen
import org.koin.dsl.binds
import checkout.CheckoutFormatter
import app.catalog.CheckoutInteractor
import checkout.CheckoutMapper
import checkout.CheckoutNavigator
import checkout.CheckoutRepository
import checkout.CheckoutRepositoryImpl
import checkout.CheckoutTracker
import checkout.CheckoutValidator
import app.util.lazyinit.DefinitionLambda as InitLambda
import home.ui.content.AnalyticsMappers
import org.koin.core.instance.FactoryInstanceFactory as Factory
import org.koin.core.instance.ScopedInstanceFactory as ScopedFactory
import keyed.UniqueKeyHolder
import org.koin.core.qualifier._q
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.reflect.KType
import providers.ProviderLambda
import org.koin.core.qualifier.Qualifier as Qualifier2
import org.koin.core.qualifier.TypeQualifier as TypeName
import scopes.ChannelScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsBuilder
import app.sdk.util.putTeamIdentifier
import app.buyback.viewmodel.BaseViewModel as ViewModelBase

/**
 * One Function1 serves many unrelated lambdas, and caseIndex picks which body runs. Each index
 * expects its own input type, and a wrong type fails with ClassCastException at the cast.
 */
@OptIn(KoinInternalApi::class)
internal class DiModuleInitializer(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Every branch either returns a value or returns Unit, so callers must only use the result
        // for the indices that produce one.
        when (caseIndex) {
            // Module-setup branches cast the input to DiModule and register definitions in order.
            // Each definition uses the root qualifier, Factory scope and no secondary types unless
            // stated otherwise.
            0 -> {
                val module: DiModule = input as DiModule
                val lambda: InitLambda =
                    InitLambda(20)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    BaseStatefulScreen::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                // Factory scope means the lambda runs on every lookup, so each caller gets its own
                // BaseStatefulScreen.
                val factoryInstanceFactory: Factory<Any?> = Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                return Unit
            }
            1 ->
                return (input as Insurance).type
            // Six factories are registered in a row. Each InitLambda index (21 to 26) must stay
            // paired with its class, or lookups would build the wrong type.
            2 -> {
                val module: DiModule = input as DiModule
                val lambda: InitLambda =
                    InitLambda(21)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    ScreenViewModelBase::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory<Any?> =
                    Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                val lambda1: InitLambda =
                    InitLambda(22)
                val registryQualifier2: Qualifier2 = _q("_root_")
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KClass<*>> = emptyList()
                val kclass2: KClass<*> =
                    BaseViewModel::class
                val beanDefinition2: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier2,
                        kclass2,
                        null,
                        lambda1,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory<Any?> =
                    Factory(beanDefinition2)
                module.indexPrimaryType(factoryInstanceFactory2)
                val lambda2: InitLambda =
                    InitLambda(23)
                val registryQualifier3: Qualifier2 = _q("_root_")
                val factory3: ServiceScope = ServiceScope.Factory
                val emptyList3: List<KClass<*>> = emptyList()
                val kclass3: KClass<*> =
                    ViewModelBase::class
                val beanDefinition3: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier3,
                        kclass3,
                        null,
                        lambda2,
                        factory3,
                        emptyList3,
                    )
                val factoryInstanceFactory3: Factory<Any?> =
                    Factory(beanDefinition3)
                module.indexPrimaryType(factoryInstanceFactory3)
                val lambda3: InitLambda =
                    InitLambda(24)
                val registryQualifier4: Qualifier2 = _q("_root_")
                val factory4: ServiceScope = ServiceScope.Factory
                val emptyList4: List<KClass<*>> = emptyList()
                val kclass4: KClass<*> =
                    BaseScreen::class
                val beanDefinition4: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier4,
                        kclass4,
                        null,
                        lambda3,
                        factory4,
                        emptyList4,
                    )
                val factoryInstanceFactory4: Factory<Any?> =
                    Factory(beanDefinition4)
                module.indexPrimaryType(factoryInstanceFactory4)
                val lambda4: InitLambda =
                    InitLambda(25)
                val registryQualifier5: Qualifier2 = _q("_root_")
                val factory5: ServiceScope = ServiceScope.Factory
                val emptyList5: List<KClass<*>> = emptyList()
                val kclass5: KClass<*> =
                    DocumentTypesProvider::class
                val beanDefinition5: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier5,
                        kclass5,
                        null,
                        lambda4,
                        factory5,
                        emptyList5,
                    )
                val factoryInstanceFactory5: Factory<Any?> =
                    Factory(beanDefinition5)
                module.indexPrimaryType(factoryInstanceFactory5)
                val lambda5: InitLambda =
                    InitLambda(26)
                val registryQualifier6: Qualifier2 = _q("_root_")

                val factory6: ServiceScope = ServiceScope.Factory
                val emptyList6: List<KClass<*>> = emptyList()
                val kclass6: KClass<*> =
                    IdentityDocumentsCoordinator::class
                val beanDefinition6: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier6,
                        kclass6,
                        null,
                        lambda5,
                        factory6,
                        emptyList6,
                    )
                val factoryInstanceFactory6: Factory<Any?> =
                    Factory(beanDefinition6)
                module.indexPrimaryType(factoryInstanceFactory6)
                return Unit
            }
            3 ->
                return (input as CartProductProvidedAccessory).accessoryName
            4 -> {
                val module: DiModule = input as DiModule
                val lambda: FactoryLambda =
                    FactoryLambda(2, 4)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    MarketSelectionInteractor::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory<Any?> =
                    Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                // The binding is built here but its result is not kept, so
                // MarketSelectionInteractor gets no secondary types.
                FactoryBinding(module, factoryInstanceFactory)
                val lambda2: InitLambda =
                    InitLambda(27)
                val registryQualifier3: Qualifier2 = _q("_root_")
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KClass<*>> = emptyList()
                val kclass2: KClass<*> =
                    MarketSelectionStore::class
                val beanDefinition2: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier3,
                        kclass2,
                        null,
                        lambda2,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory<Any?> =
                    Factory(beanDefinition2)
                module.indexPrimaryType(factoryInstanceFactory2)
                return Unit
            }
            // Branches 5 to 10 only check that the input is LogParameters and add nothing to it.
            // Any other input throws.
            5 -> {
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
            // The qualifier is the TypeName of ChannelScope, so this definition is only found
            // inside that scope, not from the root.
            11 -> {
                val module: DiModule = input as DiModule
                val kclass: KClass<*> =
                    ChannelScope::class
                val typeName: TypeName = TypeName(kclass)
                val lambda: InitLambda =
                    InitLambda(28)
                // Scoped means one ResultChannelHolder for each ChannelScope instance. Its
                // lifetime ends when that scope closes.
                val scoped: ServiceScope = ServiceScope.Scoped
                val emptyList: List<KClass<*>> = emptyList()
                val kclass2: KClass<*> =
                    ResultChannelHolder::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        typeName,
                        kclass2,
                        null,
                        lambda,
                        scoped,
                        emptyList,
                    )
                val scopedInstanceFactory: ScopedFactory<Any?> = ScopedFactory(beanDefinition)
                module.indexPrimaryType(scopedInstanceFactory)
                // The single holder is also exposed as ResultChannel and ChannelSource, so both
                // lookups return the same instance within a scope.
                FactoryBinding(module, scopedInstanceFactory).binds(
                    arrayOf<KClass<*>>(
                        ResultChannel::class,
                        ChannelSource::class,
                    ),
                )
                // The scope key is recorded in the module after registration, so the module knows
                // about the ChannelScope scope.
                module.scope(typeName) {}
                return Unit
            }
            // Only a VISIBLE view is hidden. INVISIBLE keeps its layout space, unlike GONE, and a
            // GONE view is left as it is.
            12 -> {
                val view: View = input as View
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.INVISIBLE
                }
                return Unit
            }
            13 -> {
                val module: DiModule = input as DiModule
                val lambda: InitLambda =
                    InitLambda(29)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    BuybackBaseViewModel::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory<Any?> =
                    Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                return Unit
            }
            14 -> {
                val module: DiModule = input as DiModule
                val lambda: ProviderLambda =
                    ProviderLambda(0)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    LegalDocuments::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory<Any?> =
                    Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                // From here on, definitions made with FactoryLambda are indexed and wrapped in a
                // FactoryBinding, which is the binding used for the extra types bound below.
                val lambda2: FactoryLambda =
                    FactoryLambda(2, 5)
                val registryQualifier2: Qualifier2 = _q("_root_")
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KClass<*>> = emptyList()
                val kclass2: KClass<*> =
                    RemoteConfigHolder::class
                val beanDefinition2: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier2,
                        kclass2,
                        null,
                        lambda2,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory<Any?> =
                    Factory(beanDefinition2)
                val factoryBinding: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory2).also { module.indexPrimaryType(factoryInstanceFactory2) }
                val kclass3: KClass<*> =
                    PlaceholderMarker::class
                // RemoteConfigHolder is also bound as PlaceholderMarker, so a lookup by either
                // type reaches this factory.
                factoryBinding.binds(arrayOf(kclass3))
                val lambda3: FactoryLambda =
                    FactoryLambda(2, 6)
                val registryQualifier3: Qualifier2 = _q("_root_")
                val factory3: ServiceScope = ServiceScope.Factory
                val emptyList3: List<KClass<*>> = emptyList()
                val kclass4: KClass<*> =
                    RemoteConfigReader::class
                val beanDefinition3: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier3,
                        kclass4,
                        null,
                        lambda3,
                        factory3,
                        emptyList3,
                    )
                val factoryInstanceFactory3: Factory<Any?> =
                    Factory(beanDefinition3)
                val factoryBinding2: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory3).also { module.indexPrimaryType(factoryInstanceFactory3) }
                val kclass5: KClass<*> =
                    PlaceholderSignal::class
                // RemoteConfigReader is also bound as PlaceholderSignal.
                factoryBinding2.binds(arrayOf(kclass5))
                return Unit
            }
            15 -> {
                val module: DiModule = input as DiModule
                val lambda: ProviderLambda =
                    ProviderLambda(1)
                val registryQualifier: Qualifier2 = _q("_root_")
                val factory: ServiceScope = ServiceScope.Factory
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    CheckoutInteractor::class
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                val factoryInstanceFactory: Factory<Any?> =
                    Factory(beanDefinition)
                module.indexPrimaryType(factoryInstanceFactory)
                val providerLambda: ProviderLambda =
                    ProviderLambda(2)
                val registryQualifier2: Qualifier2 = _q("_root_")
                val factory2: ServiceScope = ServiceScope.Factory
                val emptyList2: List<KClass<*>> = emptyList()
                val kclass2: KClass<*> =
                    CheckoutFormatter::class
                val beanDefinition2: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier2,
                        kclass2,
                        null,
                        providerLambda,
                        factory2,
                        emptyList2,
                    )
                val factoryInstanceFactory2: Factory<Any?> =
                    Factory(beanDefinition2)
                module.indexPrimaryType(factoryInstanceFactory2)
                val lambda2: FactoryLambda =
                    FactoryLambda(2, 7)
                val registryQualifier3: Qualifier2 = _q("_root_")
                val factory3: ServiceScope = ServiceScope.Factory
                val emptyList3: List<KClass<*>> = emptyList()
                val kclass3: KClass<*> =
                    CheckoutGatewayImpl::class
                val beanDefinition3: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier3,
                        kclass3,
                        null,
                        lambda2,
                        factory3,
                        emptyList3,
                    )
                val factoryInstanceFactory3: Factory<Any?> =
                    Factory(beanDefinition3)
                // CheckoutGatewayImpl is bound to Gateway, so callers that ask for the interface
                // get this implementation.
                val factoryBinding: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory3).also { module.indexPrimaryType(factoryInstanceFactory3) }
                val kclass4: KClass<*> =
                    Gateway::class
                factoryBinding.binds(arrayOf(kclass4))
                val providerLambda2: ProviderLambda =
                    ProviderLambda(3)
                val registryQualifier4: Qualifier2 = _q("_root_")
                val factory4: ServiceScope =
                    ServiceScope.Factory
                val emptyList4: List<KClass<*>> = emptyList()
                val kclass5: KClass<*> =
                    CheckoutMapper::class
                val beanDefinition4: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier4,
                        kclass5,
                        null,
                        providerLambda2,
                        factory4,
                        emptyList4,
                    )
                val factoryInstanceFactory4: Factory<Any?> =
                    Factory(beanDefinition4)
                module.indexPrimaryType(factoryInstanceFactory4)
                val lambda3: FactoryLambda =
                    FactoryLambda(2, 8)
                val registryQualifier5: Qualifier2 = _q("_root_")
                val factory5: ServiceScope = ServiceScope.Factory
                val emptyList5: List<KClass<*>> = emptyList()
                val kclass6: KClass<*> =
                    CheckoutRepositoryImpl::class
                val beanDefinition5: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier5,
                        kclass6,
                        null,
                        lambda3,
                        factory5,
                        emptyList5,
                    )
                val factoryInstanceFactory5: Factory<Any?> =
                    Factory(beanDefinition5)
                val factoryBinding2: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory5).also { module.indexPrimaryType(factoryInstanceFactory5) }
                val kclass7: KClass<*> =
                    CheckoutRepository::class
                // CheckoutRepositoryImpl is likewise reachable as CheckoutRepository.
                factoryBinding2.binds(arrayOf(kclass7))
                val lambda4: FactoryLambda =
                    FactoryLambda(2, 9)
                val registryQualifier6: Qualifier2 = _q("_root_")
                val factory6: ServiceScope = ServiceScope.Factory
                val emptyList6: List<KClass<*>> = emptyList()
                val kclass8: KClass<*> =
                    CheckoutTracker::class
                val beanDefinition6: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier6,
                        kclass8,
                        null,
                        lambda4,
                        factory6,
                        emptyList6,
                    )
                val factoryInstanceFactory6: Factory<Any?> =
                    Factory(beanDefinition6)
                val factoryBinding3: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory6).also { module.indexPrimaryType(factoryInstanceFactory6) }
                val kclass9: KClass<*> =
                    CheckoutTracker::class
                // The secondary type bound here is CheckoutTracker, the same class already
                // defined.
                factoryBinding3.binds(arrayOf(kclass9))
                val providerLambda3: ProviderLambda =
                    ProviderLambda(4)
                val registryQualifier7: Qualifier2 = _q("_root_")
                val factory7: ServiceScope =
                    ServiceScope.Factory
                val emptyList7: List<KClass<*>> = emptyList()
                val kclass10: KClass<*> =
                    CheckoutValidator::class
                val beanDefinition7: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier7,
                        kclass10,
                        null,
                        providerLambda3,
                        factory7,
                        emptyList7,
                    )
                val factoryInstanceFactory7: Factory<Any?> =
                    Factory(beanDefinition7)
                module.indexPrimaryType(factoryInstanceFactory7)
                val providerLambda4: ProviderLambda =
                    ProviderLambda(5)
                val registryQualifier8: Qualifier2 = _q("_root_")
                val factory8: ServiceScope =
                    ServiceScope.Factory
                val emptyList8: List<KClass<*>> = emptyList()
                val kclass11: KClass<*> =
                    CheckoutNavigator::class
                val beanDefinition8: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier8,
                        kclass11,
                        null,
                        providerLambda4,
                        factory8,
                        emptyList8,
                    )
                val factoryInstanceFactory8: Factory<Any?> =
                    Factory(beanDefinition8)
                module.indexPrimaryType(factoryInstanceFactory8)
                val lambda5: FactoryLambda =
                    FactoryLambda(2, 10)
                val registryQualifier9: Qualifier2 = _q("_root_")
                val factory9: ServiceScope = ServiceScope.Factory
                val emptyList9: List<KClass<*>> = emptyList()
                val kclass12: KClass<*> =
                    CameraLauncher::class
                val beanDefinition9: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier9,
                        kclass12,
                        null,
                        lambda5,
                        factory9,
                        emptyList9,
                    )
                val factoryInstanceFactory9: Factory<Any?> =
                    Factory(beanDefinition9)
                val factoryBinding4: FactoryBinding<Any?> =
                    FactoryBinding(module, factoryInstanceFactory9).also { module.indexPrimaryType(factoryInstanceFactory9) }
                val kclass13: KClass<*> =
                    CameraLauncher::class
                // CameraLauncher is also bound to its own class.
                factoryBinding4.binds(arrayOf(kclass13))
                val providerLambda5: ProviderLambda =
                    ProviderLambda(6)
                val registryQualifier10: Qualifier2 = _q("_root_")

                val factory10: ServiceScope =
                    ServiceScope.Factory
                val emptyList10: List<KClass<*>> = emptyList()
                val kclass14: KClass<*> =
                    AbstractScreenBase::class
                val beanDefinition10: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier10,
                        kclass14,
                        null,
                        providerLambda5,
                        factory10,
                        emptyList10,
                    )
                val factoryInstanceFactory10: Factory<Any?> =
                    Factory(beanDefinition10)
                module.indexPrimaryType(factoryInstanceFactory10)
                val providerLambda6: ProviderLambda =
                    ProviderLambda(7)
                val registryQualifier11: Qualifier2 = _q("_root_")
                val factory11: ServiceScope =
                    ServiceScope.Factory
                val emptyList11: List<KClass<*>> = emptyList()
                val kclass15: KClass<*> =
                    ScreenBase::class
                val beanDefinition11: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier11,
                        kclass15,
                        null,
                        providerLambda6,
                        factory11,
                        emptyList11,
                    )
                val factoryInstanceFactory11: Factory<Any?> =
                    Factory(beanDefinition11)
                module.indexPrimaryType(factoryInstanceFactory11)
                val providerLambda7: ProviderLambda =
                    ProviderLambda(8)
                val registryQualifier12: Qualifier2 = _q("_root_")
                val factory12: ServiceScope =
                    ServiceScope.Factory
                val emptyList12: List<KClass<*>> = emptyList()
                val kclass16: KClass<*> =
                    ScreenTracker::class
                val beanDefinition12: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier12,
                        kclass16,
                        null,
                        providerLambda7,
                        factory12,
                        emptyList12,
                    )
                val factoryInstanceFactory12: Factory<Any?> =
                    Factory(beanDefinition12)
                module.indexPrimaryType(factoryInstanceFactory12)
                return Unit
            }
            // The enter and exit transitions each merge a custom part with the default. The exit
            // part gets DiModuleInitializer(17), which negates its Int argument, so the exit
            // offset mirrors its input. For example, 120 becomes -120.
            16 -> {
                val parametersHolder: ContentTransitionScope = input as ContentTransitionScope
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
            // The result is plain negation, so 0 stays 0. Int.MIN_VALUE also stays the same
            // because of overflow.
            17 ->
                return -(input as Int)
            18 -> {
                val builder: SemanticsBuilder = input as SemanticsBuilder
                return Unit
            }
            19 ->
                return (input as UniqueKeyHolder).uniqueKey
            // This formats a map entry as key=value, and a null key or value prints as "null". For
            // example, the entry ("a", 1) gives "a=1".
            20 -> {
                val entry: Map.Entry<*, *> = input as Map.Entry<*, *>
                return entry.key.toString() + '=' + entry.value
            }
            // This adds the LIFECYCLE category to the given event map and returns nothing.
            21 -> {
                val map: Map<*, *> = input as Map<*, *>
                (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.LIFECYCLE)
                return Unit
            }
            // Returns the runtime class of the cart state, so subclasses of CartState can be told
            // apart.
            22 ->
                return (input as CartState)::class
            else -> return (input as ItemState).listingId
        }
    }
}
