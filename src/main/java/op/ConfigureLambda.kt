/*
 * Runs one of 29 numbered single-argument bodies, or a default body, chosen by the integer fixed
 * at construction, and returns what that body yields. Most bodies cast the argument to one
 * expected type and return Unit, but bodies 0, 1, 12, 22 to 24 and 27 return the value of their
 * last expression. The largest bodies take a JT.a_2 receiver and hand it a series of entries. Each
 * entry is built from a class, a factory object and a Factory or Scoped tag. The other bodies
 * write an analytics event category into a map, pass Destination.Loading.title with a
 * PopUpToLambda, clear a list adapter or rebuild a cart item state.
 */
package op

import android.content.Context
import app.analytics.events5.EventCategory
import app.analytics.params.putEventCategory
import app.care.data.CareMessagesRepository
import app.care.data.CareMessagesRepositoryImpl
import app.care.data.CareRepository
import app.care.data.CareRepositoryImpl
import app.care.data.CareRequestsRepository
import app.care.data.CareRequestsRepositoryImpl
import app.care.ui.CareNavigator
import app.care.ui.CareTracker
import app.care.ui.CareViewStateMapper
import cart2.CartProductProvidedAccessory
import app.cart.di.CartDefinitionLambda
import app.cart6.AvailableItem
import app.cart6.ItemState
import app.cart6.OutOfStockItem
import cartoption.swap.CartOptionSwapViewModelBase
import app.checkout.error.ErrorSource
import app.checkout.payment.PaymentFormatter
import app.checkout.payment.PaymentMethodsMapper
import app.checkout.payment.PaymentRepository
import app.checkout.payment.PaymentRepositoryImpl
import app.checkout.payment.PaymentValidator
import data.cache.FactoryLambda
import app.home.binding.BeanBindingHolder
import app.home.data.HomeRepository
import app.home.mapper.HomeBannerMapper
import app.home.mapper.HomeContentMapper
import app.home.tracking.HomeTracker
import app.home.ui.HomeViewStateFactory
import app.home.usecase.GetHomeUseCase
import app.home.usecase.RefreshHomeUseCase
import app.lock.Lock
import app.lock.scope.LockScope
import app.lock.session.LockController
import app.lock.session.LockSession
import app.navigation.PopUpToLambda
import app.orders.data.OrderDetailsRepository
import app.orders.data.OrderDetailsRepositoryImpl
import app.orders.data.OrdersRepository
import app.orders.data.OrdersRepositoryImpl
import app.orders.details.OrderDetailsMapper
import app.orders.history.OrderHistoryMapper
import app.orders.list.OrdersListMapper
import app.orders.tracking.TrackingRepository
import app.orders.tracking.TrackingRepositoryImpl
import app.orders.usecase.CancelOrderUseCase
import app.orders.usecase.CancelOrderUseCaseImpl
import app.orders.usecase.ContactSellerUseCase
import app.orders.usecase.ContactSellerUseCaseImpl
import app.orders.usecase.GetInvoiceUseCase
import app.orders.usecase.GetInvoiceUseCaseImpl
import app.orders.usecase.GetOrderUseCase
import app.orders.usecase.GetOrderUseCaseImpl
import app.orders.usecase.GetOrdersUseCase
import app.orders.usecase.GetOrdersUseCaseImpl
import app.orders.usecase.RateOrderUseCase
import app.orders.usecase.RateOrderUseCaseImpl
import app.orders.usecase.ReturnOrderUseCase
import app.orders.usecase.ReturnOrderUseCaseImpl
import app.orders.usecase.TrackOrderUseCase
import app.orders.usecase.TrackOrderUseCaseImpl
import app.settings.SettingsRepository
import app.support.data.SupportRepository
import app.support.domain.SupportUseCase
import app.util.lazyinit.LazyInitFactory
import com.jalnerio.features.care.core.orderline.ui.OrderLineView

/**
 * Several single-argument lambdas merged into one class; [id] selects the body that [invoke] runs.
 */
public class ConfigureLambda public constructor(public val id: Int) : Function1<Any?, Any?> {
  /**
   * Each instance always runs the same body because id is a constructor val. p1 must match the
   * type that body casts to. Every cast is to a non-null type, so a wrong type or a null argument
   * makes the cast throw. Bodies 18, 19, 22 and 23 never read p1, so any input, null included, is
   * accepted there.
   */
  public override fun invoke(p1: Any?): Any? {
    // Ids 0 to 28 have their own branches. Any other value, negative or above 28, does not throw
    // here but runs the else branch, which registers the home entries.
    return when (id) {
      // Branches 0 and 1 pass the cast argument and the same y0.e_2.o(300, 0, null, 6) value. They
      // differ in the method called, i versus h, and in the middle argument, 1 versus 0.
      0 -> x0.m_2.i(p1 as x0.m_2, 1, y0.e_2.o(300, 0, null, 6))

      1 -> x0.m_2.h(p1 as x0.m_2, 0, y0.e_2.o(300, 0, null, 6))

      // Branches 2 and 3 have identical bodies: both pass app.util8.P_2.j to a on the cast v4.h_2.
      2 -> {
        (p1 as v4.h_2).a(app.util8.P_2.j)
        // The explicit Unit makes the branch return Unit. Without it, the block would yield
        // whatever the call on the previous line returns.
        Unit
      }

      3 -> {
        (p1 as v4.h_2).a(app.util8.P_2.j)
        Unit
      }

      // Branches 4 to 7 share one shape and differ only in the PopUpToLambda id: 4 uses 29, 5 uses
      // 26, 6 uses 28 and 7 uses 27.
      4 -> {
        val it: app.util8.H_2 = (p1 as app.util8.H_2)
        it.a(Destination.Loading.title,
            PopUpToLambda(29))
        // b is set to true only after a has run, so during that call a still sees the previous
        // value of b.
        it.b = true
        Unit
      }

      5 -> {
        val it: app.util8.H_2 = (p1 as app.util8.H_2)
        it.a(Destination.Loading.title,
            PopUpToLambda(26))
        it.b = true
        Unit
      }

      6 -> {
        val it: app.util8.H_2 = (p1 as app.util8.H_2)
        it.a(Destination.Loading.title,
            PopUpToLambda(28))
        it.b = true
        Unit
      }

      7 -> {
        val it: app.util8.H_2 = (p1 as app.util8.H_2)
        it.a(Destination.Loading.title,
            PopUpToLambda(27))
        it.b = true
        Unit
      }

      // The single entry uses CartDefinitionLambda(29) as its factory. As in every entry in this
      // class, the third slot is null and the trailing list is empty.
      8 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition =
            GT.b_2(
                MT.a_2.e,
                CartOptionSwapViewModelBase::class,
                null, CartDefinitionLambda(29), GT.d_2.Factory,
                emptyList())
        // Entries tagged Factory are wrapped by HT.a_2 before being handed over. Only the Scoped
        // entry in branch 11 goes through HT.c_2 instead.
        val factoryDefinition = HT.a_2(beanDefinition)
        it.b(factoryDefinition)
        Unit
      }

      // Branches 9, 10, 17 and 26 write a category into the given map, and 17 and 26 both write
      // CARE. Generic types are erased at runtime, so the cast checks only that the argument is a
      // map, not its key or value types.
      9 -> {
        putEventCategory(p1 as MutableMap<String, Any>, EventCategory.CORE)
        Unit
      }

      10 -> {
        putEventCategory(p1 as MutableMap<String, Any>, EventCategory.CHECKOUT)
        Unit
      }

      // Registers Lock, LockSession and LockController in that order, using LazyInitFactory ids 0,
      // 1 and 2.
      11 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition2 =
            GT.b_2(MT.a_2.e,
                Lock::class, null, LazyInitFactory(0),
                GT.d_2.Factory, emptyList())
        val factoryDefinition2 = HT.a_2(beanDefinition2)
        it.b(factoryDefinition2)
        // LockSession is keyed by typeName, which is derived from LockScope, instead of MT.a_2.e.
        // It is also the only entry tagged Scoped.
        val typeName = LT.c_2(LockScope::class)
        val beanDefinition3 =
            GT.b_2(typeName, LockSession::class, null,
                LazyInitFactory(1), GT.d_2.Scoped,
                emptyList())
        val factoryDefinition3 = HT.c_2(beanDefinition3)
        it.b(factoryDefinition3)
        // The same typeName is added to it.e, but only after the scoped entry has been passed to
        // it.b.
        it.e.add(typeName)
        val beanDefinition4 =
            GT.b_2(MT.a_2.e,
                LockController::class, null, LazyInitFactory(2),
                GT.d_2.Factory, emptyList())
        val factoryDefinition4 = HT.a_2(beanDefinition4)
        it.b(factoryDefinition4)
        Unit
      }

      // Unlike the registration branches, this one returns a value: the accessoryName of the cast
      // accessory.
      12 -> {
        val it: CartProductProvidedAccessory = (p1 as CartProductProvidedAccessory)
        it.accessoryName
      }

      // SupportRepository is registered first, then SupportUseCase, with LazyInitFactory ids 3 and
      // 4. Both are passed straight to it.b.
      13 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition5 =
            GT.b_2(MT.a_2.e,
                SupportRepository::class, null, LazyInitFactory(3),
                GT.d_2.Factory, emptyList())
        val factoryDefinition5 = HT.a_2(beanDefinition5)
        it.b(factoryDefinition5)
        val beanDefinition6 =
            GT.b_2(MT.a_2.e,
                SupportUseCase::class, null, LazyInitFactory(4),
                GT.d_2.Factory, emptyList())
        val factoryDefinition6 = HT.a_2(beanDefinition6)
        it.b(factoryDefinition6)
        Unit
      }

      // Registers a single entry, SettingsRepository, with LazyInitFactory(5).
      14 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition7 =
            GT.b_2(MT.a_2.e,
                SettingsRepository::class, null, LazyInitFactory(5),
                GT.d_2.Factory, emptyList())
        val factoryDefinition7 = HT.a_2(beanDefinition7)
        it.b(factoryDefinition7)
        Unit
      }

      // Implementation classes built with ErrorSource factories take the A.g_2.d and zK.g_2.f
      // path, each paired with its interface class. The three mappers go directly to it.b. The
      // second ErrorSource argument runs 25, 26, then 16 to 24 in declaration order, and branch 21
      // continues with 27 to 29, so no two of these entries share a value.
      15 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition8 =
            GT.b_2(MT.a_2.e,
                OrdersRepositoryImpl::class, null,
                ErrorSource(2, 25),
                GT.d_2.Factory, emptyList())
        val factoryDefinition8 = HT.a_2(beanDefinition8)
        // it and the built entry are each passed twice to A.g_2.d along with the literal "<this>".
        // Its result goes to zK.g_2.f together with OrdersRepository::class.
        zK.g_2.f(A.g_2.d(it, factoryDefinition8, it, factoryDefinition8, "<this>"),
            OrdersRepository::class)
        val beanDefinition9 =
            GT.b_2(MT.a_2.e,
                TrackingRepositoryImpl::class, null,
                ErrorSource(2, 26),
                GT.d_2.Factory, emptyList())
        val factoryDefinition9 = HT.a_2(beanDefinition9)
        zK.g_2.f(A.g_2.d(it, factoryDefinition9, it, factoryDefinition9, "<this>"),
            TrackingRepository::class)
        // OrdersListMapper, OrderDetailsMapper and OrderHistoryMapper use LazyInitFactory ids 6, 7
        // and 8 and are not paired with any second class.
        val beanDefinition10 =
            GT.b_2(MT.a_2.e,
                OrdersListMapper::class, null, LazyInitFactory(6),
                GT.d_2.Factory, emptyList())
        val factoryDefinition10 = HT.a_2(beanDefinition10)
        it.b(factoryDefinition10)
        val beanDefinition11 =
            GT.b_2(MT.a_2.e,
                OrderDetailsMapper::class, null, LazyInitFactory(7),
                GT.d_2.Factory, emptyList())
        val factoryDefinition11 = HT.a_2(beanDefinition11)
        it.b(factoryDefinition11)
        val beanDefinition12 =
            GT.b_2(MT.a_2.e,
                OrderHistoryMapper::class, null, LazyInitFactory(8),
                GT.d_2.Factory, emptyList())
        val factoryDefinition12 = HT.a_2(beanDefinition12)
        it.b(factoryDefinition12)
        val beanDefinition13 =
            GT.b_2(MT.a_2.e,
                OrderDetailsRepositoryImpl::class, null,
                ErrorSource(2, 16),
                GT.d_2.Factory, emptyList())
        val factoryDefinition13 = HT.a_2(beanDefinition13)
        zK.g_2.f(A.g_2.d(it, factoryDefinition13, it, factoryDefinition13, "<this>"),
            OrderDetailsRepository::class)
        val beanDefinition14 =
            GT.b_2(MT.a_2.e,
                GetOrdersUseCaseImpl::class, null,
                ErrorSource(2, 17),
                GT.d_2.Factory, emptyList())
        val factoryDefinition14 = HT.a_2(beanDefinition14)
        zK.g_2.f(A.g_2.d(it, factoryDefinition14, it, factoryDefinition14, "<this>"),
            GetOrdersUseCase::class)
        val beanDefinition15 =
            GT.b_2(MT.a_2.e,
                GetOrderUseCaseImpl::class, null,
                ErrorSource(2, 18),
                GT.d_2.Factory, emptyList())
        val factoryDefinition15 = HT.a_2(beanDefinition15)
        zK.g_2.f(A.g_2.d(it, factoryDefinition15, it, factoryDefinition15, "<this>"),
            GetOrderUseCase::class)
        val beanDefinition16 =
            GT.b_2(MT.a_2.e,
                CancelOrderUseCaseImpl::class, null,
                ErrorSource(2, 19),
                GT.d_2.Factory, emptyList())
        val factoryDefinition16 = HT.a_2(beanDefinition16)
        zK.g_2.f(A.g_2.d(it, factoryDefinition16, it, factoryDefinition16, "<this>"),
            CancelOrderUseCase::class)
        val beanDefinition17 =
            GT.b_2(MT.a_2.e,
                ReturnOrderUseCaseImpl::class, null,
                ErrorSource(2, 20),
                GT.d_2.Factory, emptyList())
        val factoryDefinition17 = HT.a_2(beanDefinition17)
        zK.g_2.f(A.g_2.d(it, factoryDefinition17, it, factoryDefinition17, "<this>"),
            ReturnOrderUseCase::class)
        val beanDefinition18 =
            GT.b_2(MT.a_2.e,
                TrackOrderUseCaseImpl::class, null,
                ErrorSource(2, 21),
                GT.d_2.Factory, emptyList())
        val factoryDefinition18 = HT.a_2(beanDefinition18)
        zK.g_2.f(A.g_2.d(it, factoryDefinition18, it, factoryDefinition18, "<this>"),
            TrackOrderUseCase::class)
        val beanDefinition19 =
            GT.b_2(MT.a_2.e,
                RateOrderUseCaseImpl::class, null,
                ErrorSource(2, 22),
                GT.d_2.Factory, emptyList())
        val factoryDefinition19 = HT.a_2(beanDefinition19)
        zK.g_2.f(A.g_2.d(it, factoryDefinition19, it, factoryDefinition19, "<this>"),
            RateOrderUseCase::class)
        val beanDefinition20 =
            GT.b_2(MT.a_2.e,
                GetInvoiceUseCaseImpl::class, null,
                ErrorSource(2, 23),
                GT.d_2.Factory, emptyList())
        val factoryDefinition20 = HT.a_2(beanDefinition20)
        zK.g_2.f(A.g_2.d(it, factoryDefinition20, it, factoryDefinition20, "<this>"),
            GetInvoiceUseCase::class)
        val beanDefinition21 =
            GT.b_2(MT.a_2.e,
                ContactSellerUseCaseImpl::class, null,
                ErrorSource(2, 24),
                GT.d_2.Factory, emptyList())
        val factoryDefinition21 = HT.a_2(beanDefinition21)
        zK.g_2.f(A.g_2.d(it, factoryDefinition21, it, factoryDefinition21, "<this>"),
            ContactSellerUseCase::class)
        Unit
      }

      // Calls e with S1.s_2.h and Unit, then returns Unit rather than the result of e.
      16 -> {
        val it: S1.j_2 = (p1 as S1.j_2)
        it.e(S1.s_2.h, Unit)
        Unit
      }

      17 -> {
        putEventCategory(p1 as MutableMap<String, Any>, EventCategory.CARE)
        Unit
      }

      // Branches 18 and 19 ignore p1 and return Unit, so they have no effect for any input.
      18 -> Unit

      19 -> Unit

      // The literal "stepper_progressBar" is passed alongside the cast argument.
      20 -> {
        val it: S1.j_2 = (p1 as S1.j_2)
        S1.s_2.t.a(it, "stepper_progressBar")
        Unit
      }

      // Four entries, all taking the A.g_2.d and zK.g_2.f path. The first three name the same
      // class twice. Only PaymentRepositoryImpl is paired with a different class,
      // PaymentRepository, and it uses FactoryLambda(2, 0) instead of an ErrorSource.
      21 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition22 =
            GT.b_2(MT.a_2.e,
                PaymentMethodsMapper::class, null,
                ErrorSource(2, 27),
                GT.d_2.Factory, emptyList())
        val factoryDefinition22 = HT.a_2(beanDefinition22)
        zK.g_2.f(A.g_2.d(it, factoryDefinition22, it, factoryDefinition22, "<this>"),
            PaymentMethodsMapper::class)
        val beanDefinition23 =
            GT.b_2(MT.a_2.e,
                PaymentFormatter::class, null,
                ErrorSource(2, 28),
                GT.d_2.Factory, emptyList())
        val factoryDefinition23 = HT.a_2(beanDefinition23)
        zK.g_2.f(A.g_2.d(it, factoryDefinition23, it, factoryDefinition23, "<this>"),
            PaymentFormatter::class)
        val beanDefinition24 =
            GT.b_2(MT.a_2.e,
                PaymentValidator::class, null,
                ErrorSource(2, 29),
                GT.d_2.Factory, emptyList())
        val factoryDefinition24 = HT.a_2(beanDefinition24)
        zK.g_2.f(A.g_2.d(it, factoryDefinition24, it, factoryDefinition24, "<this>"),
            PaymentValidator::class)
        val beanDefinition25 =
            GT.b_2(MT.a_2.e,
                PaymentRepositoryImpl::class, null, FactoryLambda(2, 0),
                GT.d_2.Factory, emptyList())
        val factoryDefinition25 = HT.a_2(beanDefinition25)
        zK.g_2.f(A.g_2.d(it, factoryDefinition25, it, factoryDefinition25, "<this>"),
            PaymentRepository::class)
        Unit
      }

      // Branches 22 and 23 ignore p1 and build the same value, G0.b_2 of D1.c_2.k(G0.w_2.b). The
      // value is computed again on each call rather than kept from an earlier one.
      22 -> {
        G0.b_2(D1.c_2.k(G0.w_2.b))
      }

      23 -> {
        G0.b_2(D1.c_2.k(G0.w_2.b))
      }

      // Builds a new OrderLineView on each call, from the argument as a Context, with null and 6
      // as the remaining arguments.
      24 -> {
        OrderLineView(p1 as Context, null, 6)
      }

      // The mapper, tracker and navigator use LazyInitFactory ids 10, 11 and 12 and go straight to
      // it.b. The three repository implementations use FactoryLambda(2, 1) to (2, 3), and each is
      // paired with its interface class through zK.g_2.f.
      25 -> {
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition26 =
            GT.b_2(MT.a_2.e,
                CareViewStateMapper::class, null,
                LazyInitFactory(10),
                GT.d_2.Factory, emptyList())
        val factoryDefinition26 = HT.a_2(beanDefinition26)
        it.b(factoryDefinition26)
        val beanDefinition27 =
            GT.b_2(MT.a_2.e,
                CareTracker::class, null,
                LazyInitFactory(11),
                GT.d_2.Factory, emptyList())
        val factoryDefinition27 = HT.a_2(beanDefinition27)
        it.b(factoryDefinition27)
        val beanDefinition28 =
            GT.b_2(MT.a_2.e,
                CareNavigator::class, null,
                LazyInitFactory(12),
                GT.d_2.Factory, emptyList())
        val factoryDefinition28 = HT.a_2(beanDefinition28)
        it.b(factoryDefinition28)
        val beanDefinition29 =
            GT.b_2(MT.a_2.e,
                CareRepositoryImpl::class, null, FactoryLambda(2, 1),
                GT.d_2.Factory, emptyList())
        val factoryDefinition29 = HT.a_2(beanDefinition29)
        zK.g_2.f(A.g_2.d(it, factoryDefinition29, it, factoryDefinition29, "<this>"),
            CareRepository::class)
        val beanDefinition30 =
            GT.b_2(MT.a_2.e,
                CareRequestsRepositoryImpl::class, null, FactoryLambda(2, 2),
                GT.d_2.Factory, emptyList())
        val factoryDefinition30 = HT.a_2(beanDefinition30)
        zK.g_2.f(A.g_2.d(it, factoryDefinition30, it, factoryDefinition30, "<this>"),
            CareRequestsRepository::class)
        val beanDefinition31 =
            GT.b_2(MT.a_2.e,
                CareMessagesRepositoryImpl::class, null, FactoryLambda(2, 3),
                GT.d_2.Factory, emptyList())
        val factoryDefinition31 = HT.a_2(beanDefinition31)
        zK.g_2.f(A.g_2.d(it, factoryDefinition31, it, factoryDefinition31, "<this>"),
            CareMessagesRepository::class)
        Unit
      }

      26 -> {
        putEventCategory(p1 as MutableMap<String, Any>, EventCategory.CARE)
        Unit
      }

      // Rebuilds a cart item state according to its concrete type. An AvailableItem goes through
      // copyWith with 0 and 511. An OutOfStockItem becomes a new object: id, imageURL, title,
      // descriptions, priceText and outOfStockMessage are copied from the input, and true is
      // passed last. Any other ItemState subtype throws NoWhenBranchMatchedException.
      27 -> {
        val partial: ItemState = (p1 as ItemState)
        when (partial) {
          is AvailableItem -> AvailableItem.copyWith(partial, 0, 511)
          is OutOfStockItem -> OutOfStockItem(partial.id, partial.imageURL, partial.title,
              partial.descriptions, partial.priceText, partial.outOfStockMessage, true)
          else -> throw NoWhenBranchMatchedException()
        }
      }

      // Only the adapter of binding.list is set to null; the binding itself is left as it is.
      28 -> {
        val binding: BeanBindingHolder = (p1 as BeanBindingHolder)
        binding.list.adapter = null
        Unit
      }

      else -> {
        // This branch is reached by every id outside 0 to 28. It registers seven home entries in
        // order, with LazyInitFactory ids 13 to 19, all passed straight to it.b and none paired
        // with a second class.
        val it: JT.a_2 = (p1 as JT.a_2)
        val beanDefinition32 =
            GT.b_2(MT.a_2.e,
                HomeRepository::class, null,
                LazyInitFactory(13),
                GT.d_2.Factory, emptyList())
        val factoryDefinition32 = HT.a_2(beanDefinition32)
        it.b(factoryDefinition32)
        val beanDefinition33 =
            GT.b_2(MT.a_2.e,
                HomeContentMapper::class, null, LazyInitFactory(14),
                GT.d_2.Factory, emptyList())
        val factoryDefinition33 = HT.a_2(beanDefinition33)
        it.b(factoryDefinition33)
        val beanDefinition34 =
            GT.b_2(MT.a_2.e,
                HomeBannerMapper::class, null, LazyInitFactory(15),
                GT.d_2.Factory, emptyList())
        val factoryDefinition34 = HT.a_2(beanDefinition34)
        it.b(factoryDefinition34)
        val beanDefinition35 =
            GT.b_2(MT.a_2.e,
                HomeTracker::class, null, LazyInitFactory(16),
                GT.d_2.Factory, emptyList())
        val factoryDefinition35 = HT.a_2(beanDefinition35)
        it.b(factoryDefinition35)
        val beanDefinition36 =
            GT.b_2(MT.a_2.e,
                GetHomeUseCase::class, null, LazyInitFactory(17),
                GT.d_2.Factory, emptyList())
        val factoryDefinition36 = HT.a_2(beanDefinition36)
        it.b(factoryDefinition36)
        val beanDefinition37 =
            GT.b_2(MT.a_2.e,
                RefreshHomeUseCase::class, null, LazyInitFactory(18),
                GT.d_2.Factory, emptyList())
        val factoryDefinition37 = HT.a_2(beanDefinition37)
        it.b(factoryDefinition37)
        val beanDefinition38 =
            GT.b_2(MT.a_2.e,
                HomeViewStateFactory::class, null, LazyInitFactory(19),
                GT.d_2.Factory, emptyList())
        val factoryDefinition38 = HT.a_2(beanDefinition38)
        it.b(factoryDefinition38)
        Unit
      }
    }
  }
}
