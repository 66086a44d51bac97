/*
 * Runs as a single Function1 whose work is fixed once by caseIndex at construction: invoke casts
 * its untyped input to what the chosen branch expects and then does that branch's work. Most
 * branches fill a Koin module. Each of these builds a BeanDefinition around a numbered
 * DefinitionLambda, wraps it in a FactoryInstanceFactory and indexes it in the module under its
 * class. The other branches hide a visible View or tag a string map with the lifecycle event
 * category. Handled branches return Unit, while an index with no branch throws
 * IllegalArgumentException.
 */
package app.di18

import android.view.View
import app.analytics.events5.EventCategory
import app.base2.BaseScreen
import app.buyback.viewmodel.BaseViewModel
import app.config.defaults.ScreenViewModelBase
import app.continuation3.IdentityDocumentsCoordinator
import country.documents.DocumentTypesProvider
import org.koin.core.module.Module as DiModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind as ServiceScope
import app.payment10.BuybackBaseViewModel
import app.ui.screens.BaseStatefulScreen
import app.util.lazyinit.DefinitionLambda as InitLambda
import org.koin.core.instance.FactoryInstanceFactory as Factory
import org.koin.core.qualifier._q
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier as Qualifier2
import app.sdk.util.putTeamIdentifier
// The first commit's lost ViewModelBase, whose body (DefinitionLambda kind 23) is ResourceViewModel: the identity
// picker's view model, which FactoryLambda kind 18 resolves as IdentityPickerViewModel. Named BaseViewModel here
// before, it took the place of the documents preview's ItemListViewModel (kind 22), the definition before it.
import app.buyback.identity.picker.IdentityPickerViewModel as ViewModelBase

/**
 * Module.indexPrimaryType is marked as internal Koin API, so this opt-in is what lets the class
 * call it.
 */
@OptIn(KoinInternalApi::class)
internal class DiModuleInitializer(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The same instance always takes the same branch, however often it is invoked, because
     * caseIndex never changes.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Indices 1, 3 to 11, 14 to 20, 22 and the default branch (no file outside the kept-out
            // parts creates them) live in the kept-out LostDiModuleInitializer.kt beside this file.
            // Module-setup branches cast the input to DiModule and register definitions in order.
            // Each definition uses the root qualifier, Factory scope and no secondary types unless
            // stated otherwise.
            0 -> {
                // Input that is not a Koin Module fails here with ClassCastException, before any
                // definition is built.
                val module: DiModule = input as DiModule
                // The definition lambda is what the factory calls to build an instance on each
                // resolution; the number 20 is passed to DefinitionLambda unchanged.
                val lambda: InitLambda =
                    InitLambda(20)
                // "_root_" is the name of Koin's root scope, and this value goes in the
                // scope-qualifier slot, so the definition lives in the root scope.
                val registryQualifier: Qualifier2 = _q("_root_")
                // With the Factory kind, Koin builds a fresh BaseStatefulScreen on every get and
                // keeps no instance.
                val factory: ServiceScope = ServiceScope.Factory
                // Without secondary types, the instance is found only by asking for
                // BaseStatefulScreen itself, not for any supertype or interface it implements.
                val emptyList: List<KClass<*>> = emptyList()
                val kclass: KClass<*> =
                    BaseStatefulScreen::class
                // The arguments are, in order, scope qualifier, primary type, definition
                // qualifier, definition, kind and secondary types; the null leaves the definition
                // unnamed, so it is looked up by type alone.
                val beanDefinition: BeanDefinition<Any?> =
                    BeanDefinition(
                        registryQualifier,
                        kclass,
                        null,
                        lambda,
                        factory,
                        emptyList,
                    )
                // The factory holds the definition and runs its lambda on every request.
                val factoryInstanceFactory: Factory<Any?> = Factory(beanDefinition)
                // Indexing stores the factory under a key built from class, qualifier and scope;
                // without this call the definition is built but can never be resolved.
                module.indexPrimaryType(factoryInstanceFactory)
                // Registration is the branch's only effect, and Unit fills Function1's return
                // value.
                return Unit
            }
            2 -> {
                val module: DiModule = input as DiModule
                // Lambdas 21 to 26 follow the order of the six registrations in this branch, one
                // per class, so each class gets its own key and none shadows another.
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
                // Each definition is indexed as soon as it is built, before the next one is made,
                // so if a later cast or call throws, the earlier ones stay in the module.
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
                // ViewModelBase is an import alias of IdentityPickerViewModel, so this definition
                // is keyed on IdentityPickerViewModel, not on a base class.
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
            12 -> {
                // This branch expects a View rather than a module; passing a Module here throws
                // ClassCastException.
                val view: View = input as View
                // Only a visible view is changed, so a view that is already GONE stays GONE and
                // does not start taking layout space again.
                if (view.visibility == View.VISIBLE) {
                    // INVISIBLE hides the view but keeps its place in the layout, so neighbouring
                    // views do not shift.
                    view.visibility = View.INVISIBLE
                }
                return Unit
            }
            13 -> {
                val module: DiModule = input as DiModule
                // Number 29 belongs to this branch's single registration, for
                // BuybackBaseViewModel.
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
            21 -> {
                // The input must be a Map; the next line then treats it as a mutable map of
                // nullable strings when it hands it to putTeamIdentifier with the LIFECYCLE
                // category.
                val map: Map<*, *> = input as Map<*, *>
                (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.LIFECYCLE)
                // The map is changed in place, so the caller sees the change through its own
                // reference; nothing is returned but Unit.
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown index $caseIndex")
        }
    }
}
