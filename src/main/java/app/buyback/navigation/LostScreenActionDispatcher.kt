/*
 * Runs one screen action each time it is invoked. The function reference holds a bound receiver
 * and a fixed switchId, and invoke picks the branch for that id, casts the receiver to the type
 * that branch expects and calls into it. Branches call a receiver method, emit a navigation value
 * through LiveDataUtils, launch a task in the receiver's viewModelScope, or send an analytics
 * event first and then act. The caller must pair each id with a receiver of the matching type, or
 * the cast throws ClassCastException when the action fires.
 */
package app.buyback.navigation

import actions.ActionHandler
import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import app.analytics.screen.TapScreenParams
import analyticskeys.AnalyticsKey
import app.analytics8.AppScreen
import app.promotion.ProductEventProperties
import app.analytics8.ScreenName
import analyticskeys.Zone
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import androidx.lifecycle.viewModelScope
import buttons.ButtonVariation
import app.care.navigation.CareHomeScreen
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import dropoff.DropOffViewModel
import dropoffnav.DropOffDiDarkDelegate
import dropoffnav.OrderTrackingBackDelegate
import event.SingleUseEvent
import identity.IdentityResultCallback
import app.base2.IdentityViewModel
import identity.LoadIdentityTask
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import merchant.MerchantParams
import navigation.NavigationCommands
import app.payment.flow2.OrderDetailsViewModel
import app.care.orders.LoadingState
import product.ProductLoadTask
import product.ProductObserveTask
import product.ProductSaveTask
import product.ProductViewModel
import product.ProductViewModelActions
import app.ui.lifecycle.ViewModelSource
import app.navigation.destinations.WarrantyDelegate
import returns.ReturnScreenActions
import screens.ScreenAnalyticsViewModel
import shipping.ShippingScreenActions
import store.StoreOwner
import supportevents.SupportEvent
import ordertracking.OrderTrackingMapViewModel
import tracker.ActivityTrackerViewModel
import tracking.EventTracker
import tradein.TradeInCartTask
import app.tradein.cart.TradeInCartViewModel
import app.navigation2.DiagnosticStart
import app.navigation2.OrderDetails
import app.diagnostics.events.RedoIncompleteDiagState
import tradeinevents.StartDiagnosticEvent
import usecases.UseCaseFactory

/**
 * Actions of the R8-merged function-reference group ScreenActionDispatcher that no file constructs (screen view-model actions whose creators are lost or build other references; kinds 13 and 25 are built only by
 * OrderDetailsScreen.java and RefurbishedModalLambda.java, other versions that nothing references, so they count as none). Moved out unchanged, kept out of the build.
 */
class LostScreenActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        // The cast runs on every invocation, not at construction, so a wrongly typed receiver only
        // fails when the action is triggered. Each branch shadows the inherited receiver with a
        // typed local of the same name.
        when (switchId) {
            0 -> {
                val receiver = receiver as ActionHandler
                receiver.perform()
            }
            1 -> {
                val receiver = receiver as ActivityTrackerViewModel
                NavigationCommands.navigate(receiver, ButtonVariation)
            }
            2 -> {
                val receiver = receiver as ActivityTrackerViewModel
                // Sends a new SingleUseEvent wrapping Unit on each invocation; the event carries
                // no data beyond the fact that it fired.
                receiver.events.k(SingleUseEvent(Unit))
            }
            3 -> {
                val receiver = receiver as IdentityViewModel
                // Ids 3 and 4 differ in two places: the boolean passed to
                // getSelectableCountryAndStates (false here, true in 4) and the
                // IdentityResultCallback kind (2 here, 3 in 4).
                val request = UseCaseFactory.getSelectableCountryAndStates(receiver.countryRepository, false)
                val callback = IdentityResultCallback(receiver, 2)
                // Launching in viewModelScope ties the load to the view model's lifetime, so
                // clearing the view model cancels it.
                receiver.viewModelScope.launch(block = LoadIdentityTask(receiver, request, callback, null))
            }
            4 -> {
                val receiver = receiver as IdentityViewModel
                val request = UseCaseFactory.getSelectableCountryAndStates(receiver.countryRepository, true)
                val callback = IdentityResultCallback(receiver, 3)
                receiver.viewModelScope.launch(block = LoadIdentityTask(receiver, request, callback, null))
            }
            5 -> {
                val receiver = receiver as ScreenAnalyticsViewModel
                receiver.onCloseClicked()
            }
            6 -> {
                val receiver = receiver as TradeInCartViewModel
                // The analytics event is tracked before any state changes. prepare() then runs
                // before configuration() is read, so DiagnosticStart carries the configuration as
                // it is after preparation.
                EventTracker.track(receiver, StartDiagnosticEvent)
                val diagnostic = receiver.diagnostic
                diagnostic.prepare()
                val state = receiver.navigationEvents
                val content = DiagnosticStart(diagnostic.configuration())
                LiveDataUtils.emit(receiver, state, content)
                // The reset comes after the emit, so swapping the two calls would change what
                // navigationEvents holds when this branch returns.
                receiver.resetNavigation(state, null)
            }
            7 -> {
                // Ids 7, 8, 10 and 11 all do the same thing: they only call onDismiss on the
                // TradeInCartViewModel.
                val receiver = receiver as TradeInCartViewModel
                receiver.onDismiss()
            }
            8 -> {
                val receiver = receiver as TradeInCartViewModel
                receiver.onDismiss()
            }
            9 -> {
                val receiver = receiver as TradeInCartViewModel
                EventTracker.track(receiver, RedoIncompleteDiagState)
                val booking = receiver.diagnostic.session.booking
                // RedoIncompleteDiagState is already tracked at this point. When the session has
                // no booking, nothing is emitted and the tap only produces the analytics event.
                if (booking != null) {
                    val state = receiver.navigationEvents
                    val content = OrderDetails(booking.id)
                    LiveDataUtils.emit(receiver, state, content)
                }
            }
            10 -> {
                val receiver = receiver as TradeInCartViewModel
                receiver.onDismiss()
            }
            11 -> {
                val receiver = receiver as TradeInCartViewModel
                receiver.onDismiss()
            }
            12 -> {
                val receiver = receiver as TradeInCartViewModel
                receiver.viewModelScope.launch(block = TradeInCartTask(receiver, null))
            }
            13 -> {
                val receiver = receiver as OrderDetailsViewModel
                val refreshEvent = receiver.refreshEvent
                LiveDataUtils.trigger(refreshEvent)
            }
            14 -> {
                val receiver = receiver as OrderDetailsViewModel
                // This is a compare-and-set loop. It reads uiState, builds a copy with
                // loadingState set to StoreOwner.CURRENT, and retries if another writer replaced
                // the value between the read and compareAndSet. Example: if a concurrent update
                // lands after value is read, compareAndSet returns false and the loop rereads.
                // reload() runs exactly once, after the swap succeeds.
                do {
                    val state = receiver.uiState
                    val currentValue = state.value
                    val updateResult = currentValue.copy(
                        loadingState = LoadingState(StoreOwner.CURRENT)
                    )
                    if (state.compareAndSet(currentValue, updateResult)) {
                        receiver.reload()
                        break
                    }
                } while (true)
            }
            16 -> {
                val receiver = receiver as ShippingScreenActions
                // Ids 16 and 24 both go back through host.navigator. They differ only in the
                // receiver type, ShippingScreenActions here and ReturnScreenActions in 24.
                receiver.host.navigator.goBack()
            }
            17 -> {
                val receiver = receiver as ProductViewModel
                // The price-drop analytics event is sent only when screenEvent is non-null. The
                // observe task below is independent of it and starts only when offerState has a
                // current offer.
                receiver.screenEvent?.let { screenEvent ->
                    val analyticsParams = listOf(
                        AnalyticsParams.brand(screenEvent.brand),
                        AnalyticsParams.model(screenEvent.model),
                        AnalyticsParams.listingId(screenEvent.listingId),
                        AnalyticsParams.productId(screenEvent.productId),
                        MerchantParams.merchant(screenEvent.merchantId),
                        AnalyticsParams.price(screenEvent.price.amount),
                        AnalyticsParams.currency(screenEvent.price.currency()),
                        AnalyticsParams.category(screenEvent.category()),
                        AnalyticsParams.subcategory(screenEvent.subcategory()),
                        AnalyticsParams.tapName(ProductEventProperties.PRICE_DROP_INTENT),
                        AnalyticsParameter(AnalyticsKey.ZONE, Zone.ABOVE_PRICE.value),
                    )
                    AnalyticsTracker.send(receiver, AnalyticsEvent(analyticsParams))
                }
                // This launch passes receiver.dispatcher as its context. The save launch in 18 and
                // the load launch in 20 use the scope's default context instead.
                receiver.offerState.current?.let { offer ->
                    receiver.viewModelScope.launch(
                        receiver.dispatcher,
                        block = ProductObserveTask(offer, receiver, null),
                    )
                }
            }
            18 -> {
                val receiver = receiver as ProductViewModel
                // Follows the same pattern as 17, with a different parameter set (adding grade and
                // omitting price, currency and merchant). It sends TapScreenParams rather than
                // AnalyticsEvent, then saves the current offer instead of observing it.
                receiver.screenEvent?.let { screenEvent ->
                    val analyticsParams = listOf(
                        AnalyticsParams.productId(screenEvent.productId),
                        AnalyticsParams.listingId(screenEvent.listingId),
                        AnalyticsParams.grade(screenEvent.grade),
                        AnalyticsParams.brand(screenEvent.brand),
                        AnalyticsParams.model(screenEvent.model),
                        AnalyticsParams.category(screenEvent.category()),
                        AnalyticsParams.subcategory(screenEvent.subcategory()),
                        AnalyticsParams.tapName(ProductEventProperties.PICK_THIS_ITEM),
                    )
                    AnalyticsTracker.send(receiver, TapScreenParams(analyticsParams))
                }
                receiver.offerState.current?.let { offer ->
                    receiver.viewModelScope.launch(
                        block = ProductSaveTask(offer, receiver, null),
                    )
                }
            }
            19 -> {
                val receiver = receiver as ProductViewModel
                // Ids 19 and 21 both dismiss through ProductViewModelActions.
                ProductViewModelActions.dismiss(receiver)
            }
            20 -> {
                val receiver = receiver as ProductViewModel
                receiver.viewModelScope.launch(block = ProductLoadTask(receiver, null))
            }
            21 -> {
                val receiver = receiver as ProductViewModel
                ProductViewModelActions.dismiss(receiver)
            }
            22 -> {
                val receiver = receiver as ProductViewModel
                val analyticsParams = listOf(
                    AnalyticsParameter(AnalyticsKey.TAP_NAME, ProductEventProperties.REFURBISHED_LINK.value),
                    AnalyticsParameter(AnalyticsKey.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
                    AnalyticsParameter(AnalyticsKey.SCREEN_NAME, AppScreen.PRODUCT.value),
                )
                // The refurbished-link tap event is sent before ViewModelSource is emitted as the
                // navigation value.
                AnalyticsTracker.send(receiver, AnalyticsEvent(analyticsParams))

                val mutableLiveData = receiver.navigation
                LiveDataUtils.emit(receiver, mutableLiveData, ViewModelSource)
            }
            23 -> {
                val receiver = receiver as ProductViewModel
                val offer = receiver.offerState.current
                // Without a current offer the tap does nothing. Otherwise the offer's listingId
                // and product id build the CareHomeScreen that WarrantyDelegate wraps.
                if (offer != null) {
                    val mutableLiveData = receiver.navigation
                    val content = WarrantyDelegate(CareHomeScreen(offer.listingId, offer.product.id))
                    LiveDataUtils.emit(receiver, mutableLiveData, content)
                }
            }
            24 -> {
                val receiver = receiver as ReturnScreenActions
                receiver.host.navigator.goBack()
            }
            25 -> {
                val receiver = receiver as OrderTrackingMapViewModel
                receiver.onBack()
            }
            27 -> {
                val receiver = receiver as DropOffViewModel
                // Id 27 closes without emitting anything, while 28 emits OrderTrackingBackDelegate
                // and then closes.
                receiver.close()
            }
            28 -> {
                val receiver = receiver as DropOffViewModel
                val mutableLiveData = receiver.navigation
                // The emit happens before close(), so the navigation value is sent before the view
                // model closes.
                LiveDataUtils.emit(receiver, mutableLiveData, OrderTrackingBackDelegate)
                receiver.close()
            }
            else -> {
                // Every id without its own branch lands here, including 15, 26 and anything above
                // 28, and is cast to DropOffViewModel. SupportEvent is tracked before
                // DropOffDiDarkDelegate is emitted.
                val receiver = receiver as DropOffViewModel
                EventTracker.track(receiver, SupportEvent)
                val mutableLiveData = receiver.navigation
                LiveDataUtils.emit(receiver, mutableLiveData, DropOffDiDarkDelegate)
            }
        }
    }
}
