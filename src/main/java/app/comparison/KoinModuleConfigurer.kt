package app.comparison

import app.sdk.util.putTeamIdentifier
import app.analytics.events5.EventCategory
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
import com.jalnerio.data.models.user.profile.AddressError
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
// Guess: the lost ConfigBuilder is OkHttp's client builder: ids 13-15 are empty configuration blocks,
// and app.callbacks.MultiBlockHandler hands ClientConfigBlock(13) to ktor's OkHttpConfig.config, whose
// block takes an OkHttpClient.Builder.
import okhttp3.OkHttpClient.Builder as ConfigBuilder
import org.koin.core.definition.BeanDefinition as Definition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.module.Module as DiModule
import org.koin.dsl.binds
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory as FactoryProvider
import org.koin.core.instance.ScopedInstanceFactory as ScopedProvider
import lazylist.LazyItemsScope
import listcontent.ListItems
import moduledefs.ModuleDefinitions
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
import providerdefs.ProviderDefinitions
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import org.koin.core.qualifier._q
import reviews.RatingRepository
import reviews.RatingRepositoryImpl
import reviews.ReviewsMapper
import com.jalnerio.data.apis.reviews.ReviewsService
import reviews.ReviewsServiceImpl
import reviewsdata.ReviewsRepository
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import settings.SettingsRepository
import wishlist.WishlistRepository
import kotlin.reflect.KClass

/**
 * Lambdas that fill DI modules and a few small mappers, selected by [id].
 */
@OptIn(KoinInternalApi::class)
public class KoinModuleConfigurer(@JvmField public val id: Int) : Function1<Any?, Any?> {

  /**
   * Dispatches on id, so each instance performs exactly one of the branches below. Every branch
   * casts o to the type it expects, and a mismatched argument throws ClassCastException instead of
   * being ignored. Module branches return Unit; mapper branches return the mapped value.
   */
  override fun invoke(o: Any?): Any? {
    when (id) {
      5 -> {
        val module = o as DiModule
        // Scope bound to the cart product options screen
        val scopeQualifier = ClassQualifier(CartProductOptionsActivity::class)
        val secondaryTypes: List<KClass<*>> = emptyList()
        // This is the one scoped definition in this class. It is keyed by the activity qualifier
        // instead of the root qualifier, so it resolves only inside that scope, not from the root.
        val controllerFactory = ScopedProvider(
            Definition<Any?>(scopeQualifier, DorveTiaController::class, null, ModuleDefinitions(23),
                DefinitionKind.Scoped, secondaryTypes))
        module.indexPrimaryType(controllerFactory)
        // The qualifier is recorded in the module's scope list after the scoped definition that
        // uses it is registered.
        module.scope(scopeQualifier) {}
        val root = _q("_root_")
        // The repository stays in the root scope as a plain factory, so code outside the activity
        // scope can still resolve it.
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, DorveTiaRepository::class, null, ModuleDefinitions(24),
                DefinitionKind.Factory, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        return Unit
      }
      6 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, ProfileRepository::class, null, ModuleDefinitions(25), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition<Any?>(root, ProfileServiceImpl::class, null, BoundDefinitions(2, 9), kind, secondaryTypes))
        // The implementation is declared in the module and then bound to ProfileService, so
        // callers can ask for the interface and receive ProfileServiceImpl.
        KoinDefinition(module, serviceFactory).also { module.indexPrimaryType(serviceFactory) }.binds(arrayOf(ProfileService::class))
        return Unit
      }
      7 -> {
        val map = o as MutableMap<*, *>
        // This writes the community section into the screen property map passed in, and nothing is
        // returned.
        (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
        return Unit
      }
      9 -> {
        // This returns the address error's message without changing it.
        val error = o as AddressError
        return error.message
      }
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
      // These ids configure nothing. The cast still runs, so passing anything other than a
      // ConfigBuilder throws.
      13, 14, 15 -> {
        o as ConfigBuilder
        return Unit
      }
      17 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val stateFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutStateHolder::class, null, BoundDefinitions(2, 12), kind, secondaryTypes))
        // Every checkout definition below goes through declare and bind, not register. Classes
        // without a separate interface, such as this one, are bound to their own class.
        KoinDefinition(module, stateFactory).also { module.indexPrimaryType(stateFactory) }.binds(arrayOf(CheckoutStateHolder::class))
        val paymentMethodsFactory = FactoryProvider(
            Definition<Any?>(root, PaymentMethodsRepositoryImpl::class, null, BoundDefinitions(2, 13), kind,
                secondaryTypes))
        // This pairs PaymentMethodsRepositoryImpl with the PaymentMethodsRepository interface. The
        // same pattern repeats for shipping, billing, payment processing and the data source.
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
        val validateCartFactory = FactoryProvider(
            Definition<Any?>(root, ValidateCartUseCase::class, null, BoundDefinitions(2, 10), kind, secondaryTypes))
        KoinDefinition(module, validateCartFactory).also { module.indexPrimaryType(validateCartFactory) }.binds(arrayOf(ValidateCartUseCase::class))
        val applyPromoFactory = FactoryProvider(
            Definition<Any?>(root, ApplyPromoUseCase::class, null, BoundDefinitions(2, 11), kind, secondaryTypes))
        KoinDefinition(module, applyPromoFactory).also { module.indexPrimaryType(applyPromoFactory) }.binds(arrayOf(ApplyPromoUseCase::class))
        val dataSourceFactory = FactoryProvider(
            Definition<Any?>(root, CheckoutDataSourceImpl::class, null, BoundDefinitions(2, 21), kind, secondaryTypes))
        KoinDefinition(module, dataSourceFactory).also { module.indexPrimaryType(dataSourceFactory) }.binds(arrayOf(CheckoutDataSource::class))
        return Unit
      }
      20 -> {
        val receiver = o as SemanticsReceiver
        // The role is applied to the receiver given as the argument, and no value is returned.
        receiver.role = Role.Button
        return Unit
      }
      21 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsRepository::class, null, ProviderDefinitions(5), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        val serviceFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsServiceImpl::class, null, BoundDefinitions(2, 22), kind, secondaryTypes))
        // Reviews mixes both styles. The service and the rating repository are bound to their
        // interfaces through declare, while the repository and the mapper are registered directly
        // under their own classes.
        KoinDefinition(module, serviceFactory).also { module.indexPrimaryType(serviceFactory) }.binds(arrayOf(ReviewsService::class))
        val ratingFactory = FactoryProvider(
            Definition<Any?>(root, RatingRepositoryImpl::class, null, BoundDefinitions(2, 23), kind, secondaryTypes))
        KoinDefinition(module, ratingFactory).also { module.indexPrimaryType(ratingFactory) }.binds(arrayOf(RatingRepository::class))
        val mapperFactory = FactoryProvider(
            Definition<Any?>(root, ReviewsMapper::class, null, ProviderDefinitions(6), kind, secondaryTypes))
        module.indexPrimaryType(mapperFactory)
        return Unit
      }
      23 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val storeFactory = FactoryProvider(
            Definition<Any?>(root, CartStore::class, null, BoundDefinitions(2, 24), kind, secondaryTypes))
        // The first four cart definitions are declared and bound. The mapper and the tracker after
        // them are registered directly.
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
        return Unit
      }
      24 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, WishlistRepository::class, null, ProviderDefinitions(9), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        return Unit
      }
      26 -> {
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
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
        return Unit
      }
      27 -> {
        val map = o as MutableMap<*, *>
        // This is the same as id 7 but tags the properties with the checkout section.
        (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.CHECKOUT)
        return Unit
      }
      28 -> {
        val scope = o as LazyItemsScope
        // This adds one header item to the lazy list scope. The numeric arguments are passed
        // through unchanged.
        LazyItemsScope.addItem(scope, 15, null, ListItems.headerItem, 6)
        return Unit
      }
      // Ids 0, 1, 2, 8, 19, 22 and 25 (mappers and checks over types that exist nowhere, which no file
      // creates), 11, 12, 16 and 18 (repository modules created only by the kept-out
      // LostBrazeInitTask) and 3 and 4 (modules created only by the kept-out
      // LostProviderFactory) are in LostKoinModuleConfigurer.kt, outside the build.
      0, 1, 2, 3, 4, 8, 11, 12, 16, 18, 19, 22, 25 ->
        throw IllegalArgumentException("Unknown id $id")
      else -> {
        // This branch is the fallback for every id not listed above, including negative ids and
        // ids of 29 and up. An unexpected id therefore registers the settings repository rather
        // than failing.
        val module = o as DiModule
        val root = _q("_root_")
        val kind = DefinitionKind.Factory
        val secondaryTypes: List<KClass<*>> = emptyList()
        val repositoryFactory = FactoryProvider(
            Definition<Any?>(root, SettingsRepository::class, null, ProviderDefinitions(13), kind, secondaryTypes))
        module.indexPrimaryType(repositoryFactory)
        return Unit
      }
    }
  }
}
