package app.comparison

import actions.ErrorActions
import analytics.ScreenProperties
import apierrors.ApiException
import appsection.AppSection
import binding.Bindings
import bounddefs.BoundDefinitions
import cart.CartMapper
import cart.CartStore
import app.recommendations.CartTracker
import cartapi.CartSyncService
import cartitems.CartItemsRepository
import cartitems.CartItemsRepositoryImpl
import dorvetia.DorveTiaController
import cartoptionsdata.DorveTiaRepository
import cartprices.PriceRepository
import cartprices.PriceRepositoryImpl
import cartsync.CartSyncServiceImpl
import checkoutdata.CheckoutDataSource
import checkoutdata.CheckoutDataSourceImpl
import checkoutdomain.BillingRepository
import checkoutdomain.BillingRepositoryImpl
import app.checkout.state.CheckoutStateHolder
import checkoutdomain.CheckoutTracker
import checkoutdomain.PaymentMethodsRepository
import checkoutdomain.PaymentMethodsRepositoryImpl
import app.flow.state.PaymentProcessor
import checkoutdomain.PaymentProcessorImpl
import checkoutdomain.ShippingRepository
import checkoutdomain.ShippingRepositoryImpl
import checkoutmapping.CheckoutMapper
import checkoutusecases.ApplyPromoUseCase
import checkoutusecases.GetCheckoutUseCase
import checkoutusecases.SubmitOrderUseCase
import checkoutusecases.ValidateCartUseCase
import com.jalnerio.data.models.user.profile.AddressError
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import configbuilder.ConfigBuilder
import definition.Definition
import definition.DefinitionKind
import di.DiModule
import dsl.DefinitionDsl
import failures.CartFailure
import formstate.FieldState
import httperrors.HttpExceptionScope
import app.di.instance.Factory as FactoryProvider
import app.di.instance.ScopedInstanceFactory as ScopedProvider
import lazylist.LazyItemsScope
import listcontent.ListItems
import listingdata.ListingRepository
import listingmapping.ListingMapper
import listingsource.ListingDataSource
import listingusecases.GetListingUseCase
import listingusecases.UpdateListingUseCase
import moduledefs.ModuleDefinitions
import notificationchannels.NotificationChannelProvider
import app.checkout.switchmap.NotificationRepository
import notificationsettings.NotificationSettingsRepository
import optionsbuilder.OptionsBuilder
import orders.GetOrdersUseCase
import orders.OrderMapper
import app.address.form.OrderRepository
import orders.OrderTracker
import orderservice.OrderService
import buyback7.ProfileRepository
import profileservice.ProfileService
import profileservice.ProfileServiceImpl
import promotions.PromotionRepository
import providerdefs.ProviderDefinitions
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import org.koin.core.registry.ScopeRegistry as ScopeRoots
import reviews.RatingRepository
import reviews.RatingRepositoryImpl
import reviews.ReviewsMapper
import com.jalnerio.data.apis.reviews.ReviewsService
import reviews.ReviewsServiceImpl
import reviewsdata.ReviewsRepository
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import settings.SettingsRepository
import tracking.TrackingService
import tradein.TradeInRepository
import uistate.ItemState
import uistate.ValueState
import userdata.UserRepository
import vouchers.VoucherRepository
import wishlist.WishlistRepository
import kotlin.reflect.KClass

/**
 * Lambdas that fill DI modules and a few small mappers, selected by [id].
 */
public class KoinModuleConfigurer(@JvmField public val id: Int) : Function1<Any?, Any?> {

  /**
   * Dispatches on id, so each instance performs exactly one of the branches below. Every branch
   * casts o to the type it expects, and a mismatched argument throws ClassCastException instead of
   * being ignored. Module branches return Unit; mapper branches return the mapped value.
   */
  override fun invoke(o: Any?): Any? {
    when (id) {
      // A null state yields null instead of throwing, because the cast is to a nullable type and
      // the read uses a safe call.
      0 -> {
        val state = o as ItemState?
        return state?.primaryValue
      }
      // This branch has the same null handling as id 0 but reads the secondary value.
      1 -> {
        val state = o as ItemState?
        return state?.secondaryValue
      }
      // A null ValueState yields null.
      2 -> {
        val state = o as ValueState?
        return state?.value
      }
      3 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // All definitions in this module share the root qualifier and the Factory kind. Each
        // lookup builds a new instance, and none of them carries secondary types.
        val repositoryFactory = FactoryProvider(
            Definition(root, ListingRepository::class, null, ModuleDefinitions(17), kind, secondaryTypes))
        module.register(repositoryFactory)
        val dataSourceFactory = FactoryProvider(
            Definition(root, ListingDataSource::class, null, ModuleDefinitions(18), kind, secondaryTypes))
        module.register(dataSourceFactory)
        val getUseCaseFactory = FactoryProvider(
            Definition(root, GetListingUseCase::class, null, ModuleDefinitions(19), kind, secondaryTypes))
        module.register(getUseCaseFactory)
        val updateUseCaseFactory = FactoryProvider(
            Definition(root, UpdateListingUseCase::class, null, ModuleDefinitions(20), kind, secondaryTypes))
        module.register(updateUseCaseFactory)
        val mapperFactory = FactoryProvider(
            Definition(root, ListingMapper::class, null, ModuleDefinitions(21), kind, secondaryTypes))
        module.register(mapperFactory)
        return Unit
      }
      4 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // This module holds a single factory. Registering it a second time in another module would
        // declare the same type twice under the root qualifier.
        val trackingFactory = FactoryProvider(
            Definition(root, TrackingService::class, null, ModuleDefinitions(22), kind, secondaryTypes))
        module.register(trackingFactory)
        return Unit
      }
      5 -> {
        val module = o as DiModule
        // Scope bound to the cart product options screen
        val scopeQualifier = ClassQualifier(CartProductOptionsActivity::class)
        val secondaryTypes: List<KClass<*>> = emptyList()
        // This is the one scoped definition in this class. It is keyed by the activity qualifier
        // instead of the root qualifier, so it resolves only inside that scope, not from the root.
        val controllerFactory = ScopedProvider(
            Definition(scopeQualifier, DorveTiaController::class, null, ModuleDefinitions(23),
                DefinitionKind.Scoped, secondaryTypes))
        module.register(controllerFactory)
        // The qualifier is recorded in the module's scope list after the scoped definition that
        // uses it is registered.
        module.scopes.add(scopeQualifier)
        val root = ScopeRoots.rootScopeQualifier
        // The repository stays in the root scope as a plain factory, so code outside the activity
        // scope can still resolve it.
        val repositoryFactory = FactoryProvider(
            Definition(root, DorveTiaRepository::class, null, ModuleDefinitions(24),
                DefinitionKind.Factory, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      6 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, ProfileRepository::class, null, ModuleDefinitions(25), kind, secondaryTypes))
        module.register(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition(root, ProfileServiceImpl::class, null, BoundDefinitions(2, 9), kind, secondaryTypes))
        // The implementation is declared in the module and then bound to ProfileService, so
        // callers can ask for the interface and receive ProfileServiceImpl.
        Bindings.bind(DefinitionDsl.declare(module, serviceFactory, module, serviceFactory, "<this>"),
            ProfileService::class)
        return Unit
      }
      7 -> {
        val map = o as MutableMap<*, *>
        // This writes the community section into the screen property map passed in, and nothing is
        // returned.
        ScreenProperties.putSection(map, AppSection.COMMUNITY)
        return Unit
      }
      8 -> {
        // This returns the exception message as is, which may be null.
        val error = o as ApiException
        return error.message
      }
      9 -> {
        // This returns the address error's message without changing it.
        val error = o as AddressError
        return error.message
      }
      10 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val serviceFactory = FactoryProvider(
            Definition(root, OrderService::class, null, ModuleDefinitions(26), kind, secondaryTypes))
        module.register(serviceFactory)
        val repositoryFactory = FactoryProvider(
            Definition(root, OrderRepository::class, null, ModuleDefinitions(27), kind, secondaryTypes))
        module.register(repositoryFactory)
        val useCaseFactory = FactoryProvider(
            Definition(root, GetOrdersUseCase::class, null, ModuleDefinitions(28), kind, secondaryTypes))
        module.register(useCaseFactory)
        val mapperFactory = FactoryProvider(
            Definition(root, OrderMapper::class, null, ModuleDefinitions(29), kind, secondaryTypes))
        module.register(mapperFactory)
        val trackerFactory = FactoryProvider(
            Definition(root, OrderTracker::class, null, ProviderDefinitions(0), kind, secondaryTypes))
        module.register(trackerFactory)
        return Unit
      }
      11 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, TradeInRepository::class, null, ProviderDefinitions(1), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      12 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, UserRepository::class, null, ProviderDefinitions(2), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      // These ids configure nothing. The cast still runs, so passing anything other than a
      // ConfigBuilder throws.
      13, 14, 15 -> {
        o as ConfigBuilder
        return Unit
      }
      16 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, PromotionRepository::class, null, ProviderDefinitions(3), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      17 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val stateFactory = FactoryProvider(
            Definition(root, CheckoutStateHolder::class, null, BoundDefinitions(2, 12), kind, secondaryTypes))
        // Every checkout definition below goes through declare and bind, not register. Classes
        // without a separate interface, such as this one, are bound to their own class.
        Bindings.bind(DefinitionDsl.declare(module, stateFactory, module, stateFactory, "<this>"),
            CheckoutStateHolder::class)
        val paymentMethodsFactory = FactoryProvider(
            Definition(root, PaymentMethodsRepositoryImpl::class, null, BoundDefinitions(2, 13), kind,
                secondaryTypes))
        // This pairs PaymentMethodsRepositoryImpl with the PaymentMethodsRepository interface. The
        // same pattern repeats for shipping, billing, payment processing and the data source.
        Bindings.bind(
            DefinitionDsl.declare(module, paymentMethodsFactory, module, paymentMethodsFactory, "<this>"),
            PaymentMethodsRepository::class)
        val shippingFactory = FactoryProvider(
            Definition(root, ShippingRepositoryImpl::class, null, BoundDefinitions(2, 14), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, shippingFactory, module, shippingFactory, "<this>"),
            ShippingRepository::class)
        val trackerFactory = FactoryProvider(
            Definition(root, CheckoutTracker::class, null, BoundDefinitions(2, 15), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, trackerFactory, module, trackerFactory, "<this>"),
            CheckoutTracker::class)
        val billingFactory = FactoryProvider(
            Definition(root, BillingRepositoryImpl::class, null, BoundDefinitions(2, 16), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, billingFactory, module, billingFactory, "<this>"),
            BillingRepository::class)
        val processorFactory = FactoryProvider(
            Definition(root, PaymentProcessorImpl::class, null, BoundDefinitions(2, 17), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, processorFactory, module, processorFactory, "<this>"),
            PaymentProcessor::class)
        val mapperFactory = FactoryProvider(
            Definition(root, CheckoutMapper::class, null, BoundDefinitions(2, 18), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, mapperFactory, module, mapperFactory, "<this>"),
            CheckoutMapper::class)
        val getCheckoutFactory = FactoryProvider(
            Definition(root, GetCheckoutUseCase::class, null, BoundDefinitions(2, 19), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, getCheckoutFactory, module, getCheckoutFactory, "<this>"),
            GetCheckoutUseCase::class)
        val submitOrderFactory = FactoryProvider(
            Definition(root, SubmitOrderUseCase::class, null, BoundDefinitions(2, 20), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, submitOrderFactory, module, submitOrderFactory, "<this>"),
            SubmitOrderUseCase::class)
        val validateCartFactory = FactoryProvider(
            Definition(root, ValidateCartUseCase::class, null, BoundDefinitions(2, 10), kind, secondaryTypes))
        Bindings.bind(
            DefinitionDsl.declare(module, validateCartFactory, module, validateCartFactory, "<this>"),
            ValidateCartUseCase::class)
        val applyPromoFactory = FactoryProvider(
            Definition(root, ApplyPromoUseCase::class, null, BoundDefinitions(2, 11), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, applyPromoFactory, module, applyPromoFactory, "<this>"),
            ApplyPromoUseCase::class)
        val dataSourceFactory = FactoryProvider(
            Definition(root, CheckoutDataSourceImpl::class, null, BoundDefinitions(2, 21), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, dataSourceFactory, module, dataSourceFactory, "<this>"),
            CheckoutDataSource::class)
        return Unit
      }
      18 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, VoucherRepository::class, null, ProviderDefinitions(4), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      19 -> {
        val value = o as FieldState
        // && binds tighter than ||, so this reads as !isRequired || (selections empty && no
        // value). A field that is not required always yields true. A required field with no
        // selections and no value also yields true. A required field with at least one selection
        // yields false.
        return !value.isRequired || value.selections.isEmpty() && !value.hasValue()
      }
      20 -> {
        val receiver = o as SemanticsReceiver
        // The role is applied to the receiver given as the argument, and no value is returned.
        SemanticsSetters.applyRole(receiver, 0)
        return Unit
      }
      21 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, ReviewsRepository::class, null, ProviderDefinitions(5), kind, secondaryTypes))
        module.register(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition(root, ReviewsServiceImpl::class, null, BoundDefinitions(2, 22), kind, secondaryTypes))
        // Reviews mixes both styles. The service and the rating repository are bound to their
        // interfaces through declare, while the repository and the mapper are registered directly
        // under their own classes.
        Bindings.bind(DefinitionDsl.declare(module, serviceFactory, module, serviceFactory, "<this>"),
            ReviewsService::class)
        val ratingFactory = FactoryProvider(
            Definition(root, RatingRepositoryImpl::class, null, BoundDefinitions(2, 23), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, ratingFactory, module, ratingFactory, "<this>"),
            RatingRepository::class)
        val mapperFactory = FactoryProvider(
            Definition(root, ReviewsMapper::class, null, ProviderDefinitions(6), kind, secondaryTypes))
        module.register(mapperFactory)
        return Unit
      }
      22 -> {
        // This branch only checks the argument type. A non-OptionsBuilder argument throws, and
        // nothing is configured.
        o as OptionsBuilder
        return Unit
      }
      23 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val storeFactory = FactoryProvider(
            Definition(root, CartStore::class, null, BoundDefinitions(2, 24), kind, secondaryTypes))
        // The first four cart definitions are declared and bound. The mapper and the tracker after
        // them are registered directly.
        Bindings.bind(DefinitionDsl.declare(module, storeFactory, module, storeFactory, "<this>"),
            CartStore::class)
        val itemsFactory = FactoryProvider(
            Definition(root, CartItemsRepositoryImpl::class, null, BoundDefinitions(2, 25), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, itemsFactory, module, itemsFactory, "<this>"),
            CartItemsRepository::class)
        val priceFactory = FactoryProvider(
            Definition(root, PriceRepositoryImpl::class, null, BoundDefinitions(2, 26), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, priceFactory, module, priceFactory, "<this>"),
            PriceRepository::class)
        val syncFactory = FactoryProvider(
            Definition(root, CartSyncServiceImpl::class, null, BoundDefinitions(2, 27), kind, secondaryTypes))
        Bindings.bind(DefinitionDsl.declare(module, syncFactory, module, syncFactory, "<this>"),
            CartSyncService::class)
        val mapperFactory = FactoryProvider(
            Definition(root, CartMapper::class, null, ProviderDefinitions(7), kind, secondaryTypes))
        module.register(mapperFactory)
        val trackerFactory = FactoryProvider(
            Definition(root, CartTracker::class, null, ProviderDefinitions(8), kind, secondaryTypes))
        module.register(trackerFactory)
        return Unit
      }
      24 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, WishlistRepository::class, null, ProviderDefinitions(9), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      25 -> {
        val scope = o as HttpExceptionScope
        // The action is created on every call, even when the code is not 409 and the result is
        // discarded. Its result must be a CartFailure or null, or the cast below throws.
        val action = ErrorActions(24)
        // Only a 409 Conflict response is mapped to a failure
        return (if (scope.exception.code == 409) action.invoke() else null) as CartFailure?
      }
      26 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, NotificationRepository::class, null, ProviderDefinitions(10), kind, secondaryTypes))
        module.register(repositoryFactory)
        val settingsFactory = FactoryProvider(
            Definition(root, NotificationSettingsRepository::class, null, ProviderDefinitions(11), kind,
                secondaryTypes))
        module.register(settingsFactory)
        val channelFactory = FactoryProvider(
            Definition(root, NotificationChannelProvider::class, null, ProviderDefinitions(12), kind,
                secondaryTypes))
        module.register(channelFactory)
        return Unit
      }
      27 -> {
        val map = o as MutableMap<*, *>
        // This is the same as id 7 but tags the properties with the checkout section.
        ScreenProperties.putSection(map, AppSection.CHECKOUT)
        return Unit
      }
      28 -> {
        val scope = o as LazyItemsScope
        // This adds one header item to the lazy list scope. The numeric arguments are passed
        // through unchanged.
        LazyItemsScope.addItem(scope, 15, null, ListItems.headerItem, 6)
        return Unit
      }
      else -> {
        // This branch is the fallback for every id not listed above, including negative ids and
        // ids of 29 and up. An unexpected id therefore registers the settings repository rather
        // than failing.
        val module = o as DiModule
        val root = ScopeRoots.rootScopeQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, SettingsRepository::class, null, ProviderDefinitions(13), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
    }
  }
}
