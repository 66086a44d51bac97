/*
 * Acts as a one-argument function whose behaviour is fixed by the id given at construction. invoke
 * casts its argument to the type that id expects, then does one of four things: reads a value,
 * maps an error, adds a header item, or registers factory definitions into a dependency module.
 * registerMovedDefinitions registers further definitions for other ids into a caller's module,
 * with a scope qualifier the caller also supplies. The id is the only state, so an instance can be
 * called repeatedly, and each registering call builds new definitions. A wrong argument type fails
 * with ClassCastException at the cast.
 */
package app.comparison

import actions.ErrorActions
import definition.Definition
import definition.DefinitionKind
import di.DiModule
import instance.FactoryProvider
import promotions.PromotionRepository
import providerdefs.ProviderDefinitions
import registry.ScopeRoots
import tradein.TradeInRepository
import userdata.UserRepository
import vouchers.VoucherRepository
import kotlin.reflect.KClass
import apierrors.ApiException
import failures.CartFailure
import formstate.FieldState
import httperrors.HttpExceptionScope
import optionsbuilder.OptionsBuilder
import uistate.ItemState
import uistate.ValueState
import listingdata.ListingRepository
import listingmapping.ListingMapper
import listingsource.ListingDataSource
import listingusecases.GetListingUseCase
import listingusecases.UpdateListingUseCase
import moduledefs.ModuleDefinitions
import tracking.TrackingService
import org.koin.core.definition.KoinDefinition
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
// The checkout-domain state class (lost); app.checkout.state.CheckoutStateHolder is an abstract holder of a Koin module, not a definition type.
import checkoutdomain.CheckoutStateHolder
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
import org.koin.dsl.binds
import org.koin.core.instance.ScopedInstanceFactory as ScopedProvider
import lazylist.LazyItemsScope
import listcontent.ListItems
import notificationchannels.NotificationChannelProvider
import app.checkout.switchmap.NotificationRepository
import notificationsettings.NotificationSettingsRepository
import orders.GetOrdersUseCase
import orders.OrderMapper
import app.address.form.OrderRepository
import orders.OrderTracker
import orderservice.OrderService
import buyback7.ProfileRepository
import profileservice.ProfileService
import profileservice.ProfileServiceImpl
import org.koin.core.qualifier._q
import reviews.RatingRepository
import reviews.RatingRepositoryImpl
import reviews.ReviewsMapper
import com.jalnerio.data.apis.reviews.ReviewsService
import reviews.ReviewsServiceImpl
import reviewsdata.ReviewsRepository
import wishlist.WishlistRepository
import settings.SettingsRepository
import org.koin.core.qualifier.TypeQualifier as ClassQualifier

/**
 * Ids 0, 1, 2, 8, 19, 22 and 25 of the R8 lambda group KoinModuleConfigurer, moved out of it with
 * their bodies unchanged (first-commit text): small mappers and checks over app types that exist
 * nowhere (item/value state readers 0-2, the API error message 8, the form-field check 19, the empty
 * options block 22, the 409 cart-failure mapping 25). No file creates these ids under any name
 * (KoinModuleConfigurer is created as itself by BrazeInitTask, actions4/ProviderFactory,
 * ComposeContentLambda, HomeFeature and CheckoutUserInfoConfig with other ids; lost-name look-alikes
 * of the same id take other roles). Kept out of the build.
 * + ids 11, 12, 16 and 18 (first-commit text): the trade-in, user, promotion and voucher
 * repository modules, created only by the kept-out LostBrazeInitTask.
 * + ids 3 and 4 (first-commit text): the listing and tracking modules, created only by the
 * kept-out LostProviderFactory (app.actions4 ProviderFactory's cases 10 and 11).
 * + ids 6 and 10 (the profile and order modules, created only by the kept-out LostProviderFactory) and
 * 28 (the lazy-list header items, created only by app.ui.compose2.ComposeContentLambda, which only the
 * unread ComposeStyles holds), moved unchanged from KoinModuleConfigurer.
 * + registerMovedDefinitions: the definitions of its built ids whose types no file holds or resolves.
 */
public class LostKoinModuleConfigurer(@JvmField public val id: Int) : Function1<Any?, Any?> {

  /**
   * Each registering branch returns Unit; the other branches return the value they read. So a
   * caller typed as Function1<Any?, Any?> gets null, a value, a Boolean or Unit, depending on the
   * id.
   */
  override fun invoke(o: Any?): Any? {
    // Each id matches exactly one branch, so branch order has no effect. An id not listed falls to
    // the else branch and throws IllegalArgumentException naming it.
    when (id) {
      // Ids 0 and 1 cast to a nullable ItemState, so a null argument returns null instead of
      // throwing. Id 2 does the same with ValueState.
      0 -> {
        val state = o as ItemState?
        return state?.primaryValue
      }
      1 -> {
        val state = o as ItemState?
        return state?.secondaryValue
      }
      2 -> {
        val state = o as ValueState?
        return state?.value
      }
      // The cast here is non-null, so a null argument throws. The result is the exception's
      // message, which may itself be null.
      8 -> {
        val error = o as ApiException
        return error.message
      }
      // && binds tighter than ||, so this reads as "not required" OR ("no selections" AND "no
      // value"). Example: a required field with no selections and no value gives true. A required
      // field with one selection gives false. A field that is not required always gives true.
      19 -> {
        val value = o as FieldState
        return !value.isRequired || value.selections.isEmpty() && !value.hasValue()
      }
      // Only the argument's type is checked; the builder is not touched and Unit is returned.
      22 -> {
        o as OptionsBuilder
        return Unit
      }
      // A new ErrorActions(24) is built on every call but invoked only for code 409; any other
      // code returns null. The cast to CartFailure? throws if the invoked action yields another
      // type.
      25 -> {
        val scope = o as HttpExceptionScope
        val action = ErrorActions(24)
        // Only a 409 Conflict response is mapped to a failure
        return (if (scope.exception.code == 409) action.invoke() else null) as CartFailure?
      }
      // Ids 11, 12, 16 and 18 share one shape: a single root-scope factory with no named qualifier
      // and no secondary types. Its instance comes from ProviderDefinitions 1, 2, 3 and 4
      // respectively; only the registered type changes.
      11 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // The Definition arguments follow the bean definition order: scope qualifier, primary
        // class, named qualifier, instance function, kind, secondary types. The null named
        // qualifier means the type is resolved by class alone.
        val repositoryFactory = FactoryProvider(
            Definition(root, TradeInRepository::class, null, ProviderDefinitions(1), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      12 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, UserRepository::class, null, ProviderDefinitions(2), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      16 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, PromotionRepository::class, null, ProviderDefinitions(3), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      18 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition(root, VoucherRepository::class, null, ProviderDefinitions(4), kind, secondaryTypes))
        module.register(repositoryFactory)
        return Unit
      }
      // Five factories are registered in turn into the same module, with ModuleDefinitions 17 to
      // 21. They share one root qualifier, one kind and one empty secondary-type list, so editing
      // one of those locals changes all five.
      3 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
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
      // The same single-definition pattern as id 11, using ModuleDefinitions 22.
      4 -> {
        val module = o as DiModule
        val root = ScopeRoots.rootQualifier
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val trackingFactory = FactoryProvider(
            Definition(root, TrackingService::class, null, ModuleDefinitions(22), kind, secondaryTypes))
        module.register(trackingFactory)
        return Unit
      }
      // Ids 6, 10 and 28 use Koin's own Module API, as KoinModuleConfigurer does.
      6 -> {
        // From here the root qualifier is built by name with _q("_root_") instead of being read
        // from ScopeRoots. Definitions are added with indexPrimaryType, which indexes each one
        // under its primary class.
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, ProfileRepository::class, null, ModuleDefinitions(25), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition<Any?>(root, ProfileServiceImpl::class, null, BoundDefinitions(2, 9), kind, secondaryTypes))
        // The KoinDefinition wrapper exists so that binds can add ProfileService as an extra type.
        // The also block first indexes the factory under ProfileServiceImpl, then binds makes the
        // same factory resolvable as ProfileService.
        KoinDefinition(module, serviceFactory).also { module.indexPrimaryType(serviceFactory) }.binds(arrayOf(ProfileService::class))
        return Unit
      }
      // Five factories are indexed under their own class only, none bound to an extra type. The
      // first four use ModuleDefinitions 26 to 29; the tracker uses ProviderDefinitions(0).
      10 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val serviceFactory = FactoryProvider(
            Definition<Any?>(root, OrderService::class, null, ModuleDefinitions(26), kind, secondaryTypes))
        module.indexPrimaryType(serviceFactory)
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, OrderRepository::class, null, ModuleDefinitions(27), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val useCaseFactory = FactoryProvider(
            Definition<Any?>(root, GetOrdersUseCase::class, null, ModuleDefinitions(28), kind, secondaryTypes))
        module.indexPrimaryType(useCaseFactory)
        val mapperFactory = FactoryProvider(
            Definition<Any?>(root, OrderMapper::class, null, ModuleDefinitions(29), kind, secondaryTypes))
        module.indexPrimaryType(mapperFactory)
        val trackerFactory = FactoryProvider(
            Definition<Any?>(root, OrderTracker::class, null, ProviderDefinitions(0), kind, secondaryTypes))
        module.indexPrimaryType(trackerFactory)
        return Unit
      }
      // Adds one header item to the lazy-list scope through the static addItem, passing 15, null
      // and 6 as given; Unit is returned.
      28 -> {
        val scope = o as LazyItemsScope
        LazyItemsScope.addItem(scope, 15, null, ListItems.headerItem, 6)
        return Unit
      }
      else -> throw IllegalArgumentException("Unknown id $id")
    }
  }

  /**
   * The definitions of KoinModuleConfigurer's built ids 5, 17, 21, 23, 24, 26 and its fallback, moved
   * here unchanged: their types no surviving file declares or resolves. They use Koin's own Module API
   * (BeanDefinition as Definition, Kind as DefinitionKind, Module as DiModule, FactoryInstanceFactory
   * as FactoryProvider, ScopedInstanceFactory as ScopedProvider), as KoinModuleConfigurer does.
   */
  fun registerMovedDefinitions(module: DiModule, scopeQualifier: ClassQualifier) {
    // Unlike invoke, no id throws here. Ids 5, 17, 21, 23, 24 and 26 have their own branch. Every
    // other id, including those invoke handles, falls to the else branch and registers the
    // settings repository.
    when (id) {
      5 -> {
        // DorveTiaController: likely the view model behind dorvetia.OrdersViewModelBase, which no file implements.
        val secondaryTypes: List<KClass<*>> = emptyList()
        // Id 5 is the only branch that uses the caller's scopeQualifier and the Scoped kind. The
        // controller is created once per scope instance of that qualifier and shared within it.
        // The repository below is a root-scope factory, created anew on each request.
        val controllerFactory = ScopedProvider(
            Definition<Any?>(scopeQualifier, DorveTiaController::class, null, ModuleDefinitions(23),
                DefinitionKind.Scoped, secondaryTypes))
        module.indexPrimaryType(controllerFactory)
        // The qualifier is recorded in the module's scope list after the scoped definition that
        // uses it is registered (KoinModuleConfigurer keeps that module.scope call).
        val root = _q("_root_")
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, DorveTiaRepository::class, null, ModuleDefinitions(24),
                DefinitionKind.Factory, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
      }
      17 -> {
        // Checkout-domain types that no file holds or resolves (shipping.* is the buyback funnel's repository).
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // Every definition in this branch goes through the KoinDefinition wrapper and binds. Where
        // the bound type is the class itself (state holder, tracker, mapper, use cases), the bind
        // names the same class again. The Impl classes become resolvable through their interfaces.
        val stateFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutStateHolder::class, null, BoundDefinitions(2, 12), kind, secondaryTypes))
        KoinDefinition(module, stateFactory).also { module.indexPrimaryType(stateFactory) }.binds(arrayOf(CheckoutStateHolder::class))
        val paymentMethodsFactory = FactoryProvider(
            Definition<Any?>(root, PaymentMethodsRepositoryImpl::class, null, BoundDefinitions(2, 13), kind,
                secondaryTypes))
        KoinDefinition(module, paymentMethodsFactory).also { module.indexPrimaryType(paymentMethodsFactory) }.binds(arrayOf(PaymentMethodsRepository::class))
        val shippingFactory = FactoryProvider(
            Definition<Any?>(root, ShippingRepositoryImpl::class, null, BoundDefinitions(2, 14), kind, secondaryTypes))
        KoinDefinition(module, shippingFactory).also { module.indexPrimaryType(shippingFactory) }.binds(arrayOf(ShippingRepository::class))
        val trackerFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutTracker::class, null, BoundDefinitions(2, 15), kind, secondaryTypes))
        KoinDefinition(module, trackerFactory).also { module.indexPrimaryType(trackerFactory) }.binds(arrayOf(CheckoutTracker::class))
        val billingFactory = FactoryProvider(
            Definition<Any?>(root, BillingRepositoryImpl::class, null, BoundDefinitions(2, 16), kind, secondaryTypes))
        KoinDefinition(module, billingFactory).also { module.indexPrimaryType(billingFactory) }.binds(arrayOf(BillingRepository::class))
        val processorFactory = FactoryProvider(
            Definition<Any?>(root, PaymentProcessorImpl::class, null, BoundDefinitions(2, 17), kind, secondaryTypes))
        KoinDefinition(module, processorFactory).also { module.indexPrimaryType(processorFactory) }.binds(arrayOf(PaymentProcessor::class))
        val mapperFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutMapper::class, null, BoundDefinitions(2, 18), kind, secondaryTypes))
        KoinDefinition(module, mapperFactory).also { module.indexPrimaryType(mapperFactory) }.binds(arrayOf(CheckoutMapper::class))
        val getCheckoutFactory = FactoryProvider(
            Definition<Any?>(root, GetCheckoutUseCase::class, null, BoundDefinitions(2, 19), kind, secondaryTypes))
        KoinDefinition(module, getCheckoutFactory).also { module.indexPrimaryType(getCheckoutFactory) }.binds(arrayOf(GetCheckoutUseCase::class))
        val submitOrderFactory = FactoryProvider(
            Definition<Any?>(root, SubmitOrderUseCase::class, null, BoundDefinitions(2, 20), kind, secondaryTypes))
        KoinDefinition(module, submitOrderFactory).also { module.indexPrimaryType(submitOrderFactory) }.binds(arrayOf(SubmitOrderUseCase::class))
        // BoundDefinitions numbers here do not follow registration order. The first nine use 12 to
        // 20, validate and apply-promo use 10 and 11, and the data source uses 21. A new entry
        // needs its own number, not the next in line.
        val validateCartFactory = FactoryProvider(
            Definition<Any?>(root, ValidateCartUseCase::class, null, BoundDefinitions(2, 10), kind, secondaryTypes))
        KoinDefinition(module, validateCartFactory).also { module.indexPrimaryType(validateCartFactory) }.binds(arrayOf(ValidateCartUseCase::class))
        val applyPromoFactory = FactoryProvider(
            Definition<Any?>(root, ApplyPromoUseCase::class, null, BoundDefinitions(2, 11), kind, secondaryTypes))
        KoinDefinition(module, applyPromoFactory).also { module.indexPrimaryType(applyPromoFactory) }.binds(arrayOf(ApplyPromoUseCase::class))
        val dataSourceFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutDataSourceImpl::class, null, BoundDefinitions(2, 21), kind, secondaryTypes))
        KoinDefinition(module, dataSourceFactory).also { module.indexPrimaryType(dataSourceFactory) }.binds(arrayOf(CheckoutDataSource::class))
      }
      // This branch mixes both styles. The repository and mapper are indexed only under their own
      // class, with ProviderDefinitions 5 and 6. The service and rating Impl classes are wrapped
      // and bound to their interfaces, with BoundDefinitions 22 and 23.
      21 -> {
        // Reviews types that no file holds or resolves.
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsRepository::class, null, ProviderDefinitions(5), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsServiceImpl::class, null, BoundDefinitions(2, 22), kind, secondaryTypes))
        KoinDefinition(module, serviceFactory).also { module.indexPrimaryType(serviceFactory) }.binds(arrayOf(ReviewsService::class))
        val ratingFactory = FactoryProvider(
            Definition<Any?>(root, RatingRepositoryImpl::class, null, BoundDefinitions(2, 23), kind, secondaryTypes))
        KoinDefinition(module, ratingFactory).also { module.indexPrimaryType(ratingFactory) }.binds(arrayOf(RatingRepository::class))
        val mapperFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsMapper::class, null, ProviderDefinitions(6), kind, secondaryTypes))
        module.indexPrimaryType(mapperFactory)
      }
      // Four definitions go through binds with BoundDefinitions 24 to 27: the store to itself and
      // the Impl classes to their interfaces. The mapper and tracker are indexed only under their
      // own class, with ProviderDefinitions 7 and 8.
      23 -> {
        // Cart types that no file holds or resolves (app.recommendations.CartTracker is a navigation request).
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val storeFactory = FactoryProvider(
            Definition<Any?>(root, CartStore::class, null, BoundDefinitions(2, 24), kind, secondaryTypes))
        KoinDefinition(module, storeFactory).also { module.indexPrimaryType(storeFactory) }.binds(arrayOf(CartStore::class))
        val itemsFactory = FactoryProvider(
            Definition<Any?>(root, CartItemsRepositoryImpl::class, null, BoundDefinitions(2, 25), kind, secondaryTypes))
        KoinDefinition(module, itemsFactory).also { module.indexPrimaryType(itemsFactory) }.binds(arrayOf(CartItemsRepository::class))
        val priceFactory = FactoryProvider(
            Definition<Any?>(root, PriceRepositoryImpl::class, null, BoundDefinitions(2, 26), kind, secondaryTypes))
        KoinDefinition(module, priceFactory).also { module.indexPrimaryType(priceFactory) }.binds(arrayOf(PriceRepository::class))
        val syncFactory = FactoryProvider(
            Definition<Any?>(root, CartSyncServiceImpl::class, null, BoundDefinitions(2, 27), kind, secondaryTypes))
        KoinDefinition(module, syncFactory).also { module.indexPrimaryType(syncFactory) }.binds(arrayOf(CartSyncService::class))
        val mapperFactory = FactoryProvider(
            Definition<Any?>(root, CartMapper::class, null, ProviderDefinitions(7), kind, secondaryTypes))
        module.indexPrimaryType(mapperFactory)
        val trackerFactory = FactoryProvider(
            Definition<Any?>(root, CartTracker::class, null, ProviderDefinitions(8), kind, secondaryTypes))
        module.indexPrimaryType(trackerFactory)
      }
      24 -> {
        // A wishlist type that no file holds or resolves.
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // A single root-scope factory, built by ProviderDefinitions 9.
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, WishlistRepository::class, null, ProviderDefinitions(9), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
      }
      26 -> {
        // Notification types that no file holds or resolves.
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // Three root-scope factories, ProviderDefinitions 10 to 12, each indexed only under its
        // own class and bound to no interface.
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, NotificationRepository::class, null, ProviderDefinitions(10), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val settingsFactory = FactoryProvider(
            Definition<Any?>(root, NotificationSettingsRepository::class, null, ProviderDefinitions(11), kind,
                secondaryTypes))
        module.indexPrimaryType(settingsFactory)
        val channelFactory = FactoryProvider(
            Definition<Any?>(root, NotificationChannelProvider::class, null, ProviderDefinitions(12), kind,
                secondaryTypes))
        module.indexPrimaryType(channelFactory)
      }
      else -> {
        // settings.SettingsRepository: no file holds it; only the out-of-build app.shared3.ModuleDefinitions resolves it.
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        // Because this is the fallback, each call with an unlisted id indexes SettingsRepository
        // again in the given module.
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, SettingsRepository::class, null, ProviderDefinitions(13), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
      }
    }
  }
}
