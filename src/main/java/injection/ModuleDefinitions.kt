/*
 * Registers dependency-injection beans, event maps and JSON adapters, picking one body by the
 * integer index given at construction. Most indexes cast the argument to a Koin Module and declare
 * beans on it, either through numbered definitions from ModuleBeanFactories or
 * PaymentBeanFactories, or through Koin's constructor-reference DSL. Indexes 6 and 9 instead take
 * a map and add events tagged with a visibility group. Index 21 creates ModuleDefinitions
 * instances for indexes 22 to 27 and stores them in AdapterRegistry, so those indexes run only
 * when the registry later invokes them and return adapters rather than Unit.
 */
package injection

import account.AccountRepository
import adapters.AdapterRegistry
import addressform.AddressFormContract
import appstate.AppStateStore
import app.repository2.CachePolicy
import cachedefaults.DefaultCachePolicy
import com.jalnerio.data.apis.markets.ConfigService
import com.jalnerio.data.apis.payment.PaymentService
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse
import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail
import com.jalnerio.data.apis.payment.model.response.jsonAdapter
import com.jalnerio.features.student.offer.ui.RendaViaActivity
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import content.ContentRepository
import content.FetchContentUseCase
import display.DisplayFormatter
import events.addEvents
import featureflags.FeatureFlagsProvider
import featureflags.FeatureFlagsProviderImpl
import flow.FlowInteractor
import flowanalytics.FlowAnalytics
import imageloading.ImageLoader
import imageloading.ImageLoaderImpl
import items.DeleteItemUseCase
import items.FindItemsUseCase
import items.GetItemUseCase
import items.ItemMapper
import items.ItemMapperImpl
import items.ItemRepository
import items.ItemRepositoryImpl
import items.LoadListUseCase
import items.SaveItemUseCase
import jsonadapters.DelegatingJsonAdapter
import marketconfig.MarketConfigRepository
import navigation.ScreenNavigator
import orders.OrderFormatter
import orders.OrderMapper
import orders.OrderRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import payment.PaymentRepository
import paymentinjection.PaymentBeanFactories
import paymentmodel.PaymentFlowType
import paymentmodel.PaymentMethodCode
import paymentmodel.PaymentNetwork
import paymentmodel.PaymentStatus
import paymentmodel.jsonAdapter
import paymentmodel.paymentJsonAdapterFactory
import app.mvi.PermissionChecker
import remoteconfig.PreferencesStore
import preferences.PreferencesStoreImpl
import presentation.ScreenPresenter
import remote.RemoteRepository
import results.ResultMapper
import serialization.Scope
import services.ServiceHolder
import session.SessionCache
import startup.AppInitializer
import steps.StepFormatter
import steps.StepMapper
import steps.StepValidator
import rendavia.RendaViaRepository
import studentoffertracking.RendaViaTracker
import studentofferui.RendaViaViewModel
import studentofferui.RendaViaWebViewModel
import tracking.EventSender
import tracking.EventSenderImpl
import visibility.VisibilityGroup

/**
 * Koin module declarations, event map setup and JSON adapter factories, selected by [index].
 */
class ModuleDefinitions(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type it expects, so passing a Module where a Map or Scope is
     * needed, or the reverse, throws ClassCastException at the cast. Registration branches end
     * with Unit because the function type returns Any?.
     */
    override fun invoke(value: Any?): Any? =
        when (index) {
            0 -> {
                val module = value as Module
                // A factory definition builds a new AppInitializer on every resolution.
                // ModuleBeanFactories numbers run in order through the branches, from 0 here to 29
                // at index 18.
                module.factory<AppInitializer>(definition = ModuleBeanFactories(0))
                Unit
            }

            1 -> {
                val module = value as Module
                module.factory<RemoteRepository>(definition = ModuleBeanFactories(1))
                Unit
            }

            2 -> {
                val module = value as Module
                // ConfigService is a single, so all resolutions share one instance.
                // MarketConfigRepository is a factory and gets a fresh instance each time, so it
                // may depend on ConfigService without duplicating it.
                module.single<ConfigService>(definition = ModuleBeanFactories(2))
                module.factory<MarketConfigRepository>(definition = ModuleBeanFactories(3))
                Unit
            }

            3 -> {
                val module = value as Module
                // RendaViaRepository and AddressFormContract sit at module level, so the scoped
                // view models and tracker below can resolve them as well as their own scoped
                // beans.
                module.factory<RendaViaRepository>(definition = ModuleBeanFactories(4))
                module.factory<AddressFormContract>(definition = ModuleBeanFactories(5))
                // These beans are declared inside the RendaViaActivity scope, so they resolve
                // only from that scope.
                module.scope<RendaViaActivity> {
                    factory<RendaViaViewModel>(definition = ModuleBeanFactories(6))
                    factory<RendaViaTracker>(definition = ModuleBeanFactories(7))
                }
                // RendaViaWebViewModel is likewise resolvable only from the
                // RendaViaWebDialog scope.
                module.scope<RendaViaWebDialog> {
                    factory<RendaViaWebViewModel>(definition = ModuleBeanFactories(8))
                }
                Unit
            }

            4 -> {
                val module = value as Module
                module.factory<FetchContentUseCase>(definition = ModuleBeanFactories(9))
                module.factory<ContentRepository>(definition = ModuleBeanFactories(10))
                Unit
            }

            5 -> {
                val module = value as Module
                module.factory<DisplayFormatter>(definition = ModuleBeanFactories(11))
                Unit
            }

            6 -> {
                // Only the raw Map type is checked at runtime. The key and value types are erased,
                // so a map of the wrong element types passes this cast.
                val map = value as Map<*, *>
                // The same addEvents call is used at index 9, with a different VisibilityGroup.
                // Each branch tags the events it adds with its own group.
                addEvents(map, VisibilityGroup.CORE)
                Unit
            }

            7 -> {
                val module = value as Module
                // factoryOf takes the constructor reference and resolves each constructor
                // parameter from Koin when PermissionChecker is requested. Each parameter type
                // must therefore be declared in some loaded module.
                module.factoryOf(::PermissionChecker)
                Unit
            }

            8 -> {
                val module = value as Module
                // singleOf with bind makes one shared ImageLoaderImpl that resolves both as its
                // own class and as ImageLoader. Both lookups return the same object.
                module.singleOf(::ImageLoaderImpl) bind ImageLoader::class
                Unit
            }

            9 -> {
                val map = value as Map<*, *>
                addEvents(map, VisibilityGroup.SEARCH_RECO)
                Unit
            }

            10 -> {
                val module = value as Module
                module.single<AppStateStore>(definition = ModuleBeanFactories(12))
                Unit
            }

            11 -> {
                val module = value as Module
                // Because these are factories, each request for PreferencesStore or
                // FeatureFlagsProvider builds a new implementation instance. No state is shared
                // between two injections.
                module.factoryOf(::PreferencesStoreImpl) bind PreferencesStore::class
                module.factoryOf(::FeatureFlagsProviderImpl) bind FeatureFlagsProvider::class
                Unit
            }

            12 -> {
                val module = value as Module
                module.factory<LoadListUseCase>(definition = ModuleBeanFactories(13))
                module.factory<SaveItemUseCase>(definition = ModuleBeanFactories(14))
                // The repository and mapper use the constructor DSL, while the use cases use
                // numbered definitions. Use cases that need ItemRepository or ItemMapper get them
                // through the bound interfaces.
                module.factoryOf(::ItemRepositoryImpl) bind ItemRepository::class
                module.factoryOf(::ItemMapperImpl) bind ItemMapper::class
                module.factory<DeleteItemUseCase>(definition = ModuleBeanFactories(15))
                module.factory<GetItemUseCase>(definition = ModuleBeanFactories(16))
                module.factory<FindItemsUseCase>(definition = ModuleBeanFactories(17))
                Unit
            }

            13 -> {
                val module = value as Module
                // The five flow and step beans are all factories, so every resolution of
                // FlowInteractor builds its collaborators again unless they are fetched some other
                // way.
                module.factory<FlowInteractor>(definition = ModuleBeanFactories(18))
                module.factory<FlowAnalytics>(definition = ModuleBeanFactories(19))
                module.factory<StepValidator>(definition = ModuleBeanFactories(20))
                module.factory<StepMapper>(definition = ModuleBeanFactories(21))
                module.factory<StepFormatter>(definition = ModuleBeanFactories(22))
                Unit
            }

            14 -> {
                val module = value as Module
                module.factory<OrderRepository>(definition = ModuleBeanFactories(23))
                module.factory<OrderMapper>(definition = ModuleBeanFactories(24))
                module.factory<OrderFormatter>(definition = ModuleBeanFactories(25))
                Unit
            }

            15 -> {
                val module = value as Module
                module.factory<ScreenPresenter>(definition = ModuleBeanFactories(26))
                Unit
            }

            16 -> {
                val module = value as Module
                module.factory<ScreenNavigator>(definition = ModuleBeanFactories(27))
                Unit
            }

            17 -> {
                val module = value as Module
                // ServiceHolder and, at index 18, SessionCache are singles. They keep one instance
                // for as long as the Koin context lives.
                module.single<ServiceHolder>(definition = ModuleBeanFactories(28))
                Unit
            }

            18 -> {
                val module = value as Module
                module.single<SessionCache>(definition = ModuleBeanFactories(29))
                Unit
            }

            19 -> {
                val module = value as Module
                // PaymentBeanFactories has its own numbering, starting at 0 and independent of
                // ModuleBeanFactories.
                module.factory<AccountRepository>(definition = PaymentBeanFactories(0))
                Unit
            }

            20 -> {
                val module = value as Module
                module.factory<ResultMapper>(definition = PaymentBeanFactories(1))
                Unit
            }

            21 -> {
                val module = value as Module
                module.factory<PaymentRepository>(definition = PaymentBeanFactories(2))
                module.single<PaymentService>(definition = PaymentBeanFactories(3))
                // Each registered value is a ModuleDefinitions instance, so the adapter is created
                // only when the registry invokes it. Index 22 casts its argument to Scope; indexes
                // 23 to 27 ignore the argument.
                AdapterRegistry.registerAdapter(PaymentMethodCode::class.java, ModuleDefinitions(22))
                AdapterRegistry.registerAdapter(PaymentStatus::class.java, ModuleDefinitions(23))
                AdapterRegistry.registerAdapter(PaymentNetwork::class.java, ModuleDefinitions(24))
                AdapterRegistry.registerAdapter(ApiNextActionResponse.Type::class.java, ModuleDefinitions(25))
                AdapterRegistry.registerAdapter(ApiPaymentProblemDetail.JalneRio.Code::class.java, ModuleDefinitions(26))
                AdapterRegistry.registerAdapter(PaymentFlowType::class.java, ModuleDefinitions(27))
                val factory = paymentJsonAdapterFactory
                // Each run of this branch calls add again, so running index 21 more than once adds
                // the payment factory again.
                AdapterRegistry.factories.add(factory)
                Unit
            }

            // DelegatingJsonAdapter is built from the Scope the registry passes in. If anything
            // else is passed in, the cast throws.
            22 -> DelegatingJsonAdapter(value as Scope, 2)

            // These enum adapter branches return a newly built adapter from the type's jsonAdapter
            // extension on each invocation.
            23 -> PaymentStatus.jsonAdapter()

            24 -> PaymentNetwork.jsonAdapter()

            25 -> ApiNextActionResponse.Type.jsonAdapter()

            26 -> ApiPaymentProblemDetail.JalneRio.Code.jsonAdapter()

            27 -> PaymentFlowType.jsonAdapter()

            28 -> {
                val module = value as Module
                // DefaultCachePolicy is shared as a single and resolvable through CachePolicy.
                module.singleOf(::DefaultCachePolicy) bind CachePolicy::class
                Unit
            }

            else -> {
                // The else branch covers index 29 and any other value outside 0 to 28, negatives
                // included. All of them cast value to Module and register EventSenderImpl as a
                // factory bound to EventSender.
                val module = value as Module
                module.factoryOf(::EventSenderImpl) bind EventSender::class
                Unit
            }
        }
}
