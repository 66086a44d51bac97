package recapviewmodel

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import analytics5.CheckoutScreenEvent
import app.api3.Gateway
import app.callbacks.PresenterHost
import app.checkout.address.AddressSelectedSuccess
import app.checkout.address.CartNotValidForPayment
import app.checkout.address.CheckoutAddressManager
import app.checkout.address.PaymentHasStarted
import app.catalog.CatalogFilter
import app.checkout4.CheckoutUseCases
import app.coroutines3.Success
import app.parcel2.Completed
import app.parcel2.PaymentResultSuccess
import app.nav.binding.navigationOf
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.ScreenNavigation
import app.serialization.LiveDataUtils
import app.signin.model.PaymentParams
import app.signin.model.PaymentSuccess
import checkout.navigation.CheckoutResult
import checkout.navigation.DeliveryMethod
import kotlin.coroutines.CoroutineContext
import app.livedata.ext.DefaultLiveData2
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import cart2.Cart
import com.bumptech.glide.c_2
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import swap.state.SwapCartSuccess

/**
 * One line of the checkout recap: a block title and its text (an address, a count, a price).
 */
data class RecapLine(val title: String, val text: String, val onClick: (() -> Unit)? = null)

/**
 * The checkout recap screen's view model (CheckoutRecapFragment), written from the fragment and its
 * base: the toolbar title, the recap lines built from the current cart (the checkout loader,
 * CheckoutUseCases.load), and the loading state the fragment's progress binding shows.
 * Guess: plain form; the first commit's CheckoutRecapViewModelImpl is another version whose use
 * cases, states and navigation are lost.
 */
class DefaultCheckoutRecapViewModel(
    private val resources: Resources,
    @Suppress("unused") private val arguments: Bundle,
    private val useCases: CheckoutUseCases,
    override val analytics: AnalyticsRouter,
    private val checkoutUseCases: Gateway,
    private val additionalUserInformationBuilder: CheckoutAddressManager,
    private val cartSource: CatalogFilter,
) : CheckoutRecapViewModel(), ViewModelSource, PresenterHost {

    val toolbarTitle = MutableLiveData(resources.getString(StringResourceIds.checkout_title))

    override val recapContent = DefaultLiveData2<List<RecapLine>>(emptyList(), true)

    private val loadingState = MutableLiveData(false)
    private val errorState = MutableLiveData<Any?>()
    private var cart: Cart? = null

    /**
     * Whether the cart may go on to payment: the address check's answer (Gateway.updateOrder, the
     * validator's reasons) after a refused continue step, as updateCartCoroutine's updateValidity sets it.
     */
    val isValid = MutableLiveData(true)

    init {
        refreshRecap()
    }

    override fun getScreenEvent(): ScreenViewEvent = CheckoutScreenEvent(cart?.swap?.offer != null)

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    override fun getErrorState(): MutableLiveData<Any?> = errorState

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    override fun showLoading() {
        loadingState.value = true
    }

    override fun hideLoading() {
        loadingState.value = false
    }

    /** Reloads the cart and rebuilds the lines; with no cart the lines are left as they were. */
    override fun refreshRecap() = showCart { useCases.load() as Cart? }

    /** Loads the cart with [load] and rebuilds the lines from it; with no cart the lines are left as they were. */
    private fun showCart(load: suspend () -> Cart?) {
        viewModelScope.launch {
            showLoading()
            load()?.let { loaded ->
                cart = loaded
                // The address manager keeps the cart's shipping address, which the continue step's trade-in address is made of.
                additionalUserInformationBuilder.prefillAddressWithDialCode(loaded.shippingAddress)
                recapContent.value = linesOf(loaded)
            }
            hideLoading()
        }
    }

    /**
     * The recap's continue step, as app/checkout/CheckoutContinuation.kt runs it for UserInfoActions kind 1
     * (UserInfoViewModel, out of the build with its lost names): the cart held (or loaded), the user
     * information prepared (Gateway.submitOrder), then the payment funnel started (Gateway.sendMessage,
     * PaymentFunnelStarter), which hands this host the funnel's direction; a cart refused for payment
     * (no shipping or billing address, cannot check out) is checked again and shown as it is.
     */
    fun continueToPayment() {
        viewModelScope.launch {
            showLoading()
            val current = cart ?: useCases.load() as Cart?
            if (current == null) {
                errorState.value = resources.getString(StringResourceIds.error_message_default)
                hideLoading()
                return@launch
            }
            val prepared = checkoutUseCases.submitOrder(current, additionalUserInformationBuilder)
            if (prepared !is AddressSelectedSuccess) {
                errorState.value = resources.getString(StringResourceIds.error_message_default)
                hideLoading()
                return@launch
            }
            when (val result = checkoutUseCases.sendMessage(prepared.customerAddressId, this@DefaultCheckoutRecapViewModel)) {
                is PaymentHasStarted -> cart = result.cart
                is CartNotValidForPayment -> {
                    cart = result.cart
                    updateCart(result.cart)
                }
                else -> errorState.value = resources.getString(StringResourceIds.error_message_default)
            }
            hideLoading()
        }
    }

    /** As updateCartCoroutine: the address check's reasons set the validity, and the recap is shown again. */
    private suspend fun updateCart(cart: Cart) {
        val reasons = checkoutUseCases.updateOrder(cart, additionalUserInformationBuilder)
        recapContent.value = linesOf(cart)
        isValid.value = reasons.none()
    }

    private val directions = navigationOf(this) as MutableLiveData<EventHandler>

    /**
     * The results of the activities that the recap's directions start, as the recap screen gives them back
     * (Success of the screen's result, else NoopAction).
     */
    val directionResults = MutableLiveData<Any?>()

    /**
     * The delivery method step, as UserInfoActions kind 5 posts it, its result awaited under its key: the
     * screen's saved choice (PaymentSuccess, the outcome CheckoutResultHandler's delivery method branch waits
     * for) reloads the recap, as addressUpdateSuccess reloads the checkout. Guess: the handler's success
     * notification (showSuccessNotification, lost with UserInfoViewModel) is not shown.
     */
    fun openDeliveryMethod() {
        LiveDataUtils.setNavigationResult(directions, DeliveryMethod, "RESULT_NAV_TO_DELIVERY_METHOD_RESULT_KEY")
        viewModelScope.launch {
            val result = LiveDataUtils.awaitResult(directionResults, DeliveryMethod)
            if ((result as? Success<*>)?.data is PaymentSuccess) reloadRecap()
        }
    }

    /**
     * The checkout reloaded after a saved step, as addressUpdateSuccess reloads it (CheckoutNavigator.navigate
     * with forceRefresh false): the cart asked of the server again (loadCheckoutState's isPulledToRefresh false;
     * refreshRecap's loader reads the cached cart), and the lines rebuilt from it.
     */
    private fun reloadRecap() = showCart {
        (cartSource.loadCheckoutState(loadPaymentMethods = false, isPulledToRefresh = false) as? SwapCartSuccess)?.cart
    }

    override val viewModelStore2: MutableLiveData<EventHandler> get() = directions

    /**
     * The payment funnel's direction (PaymentFunnelStarter), shown by the recap screen, under the payment's request
     * key; the funnel's result comes back to the recap (directionResults), as CheckoutResultHandler's
     * START_PAYMENT_REQUEST_KEY branch takes it: a missing result (the funnel left without paying) or
     * PaymentResultSuccess reloads the checkout without a forced refresh (CheckoutNavigator.reload). A completed
     * payment (Completed) goes on to the result screen, as there (CheckoutResultDestination with its PaymentParams,
     * this version's checkout.navigation.CheckoutResult over CheckoutResultNavigator); the error branches' cart and
     * unavailability notices go through UserInfoViewModel's cart live data, lost with it.
     */
    override fun setListener(screenNavigation: ScreenNavigation) {
        LiveDataUtils.setResult(directions, screenNavigation, "START_PAYMENT_REQUEST_KEY")
        viewModelScope.launch {
            val result = LiveDataUtils.awaitResult(directionResults, screenNavigation)
            val payment = (result as? Success<*>)?.data ?: PaymentResultSuccess
            if (payment === PaymentResultSuccess) reloadRecap()
            if (payment is Completed) {
                LiveDataUtils.setResult(directions, CheckoutResult(PaymentParams(payment.paymentId, payment.paymentMethod, payment.pspCode)), null)
            }
        }
    }

    override suspend fun awaitResult(eventHandler: EventHandler): Any? = LiveDataUtils.awaitResult(directions, eventHandler)

    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        LiveDataUtils.setResult(directions, navigationRequest, null)
    }

    private fun linesOf(cart: Cart): List<RecapLine> {
        val lines = ArrayList<RecapLine>()
        val shipping = cart.shippingAddress
        // Guess: with no shipping address, the recap's missing-address block (UserInfoActions kind 3
        // opens the shipping form from it).
        val shippingText = if (shipping == null) resources.getString(StringResourceIds.checkout_add_shipping_address_title)
            else listOfNotNull(shipping.address1, shipping.postalCode, shipping.city).joinToString(", ")
        lines.add(RecapLine(resources.getString(StringResourceIds.checkout_delivery_title), shippingText))
        // Guess: the recap's delivery method block, for a cart whose every line offers delivery methods (the step's
        // CartDeliveryMapper.mapCartItems shows no cart partially): the chosen ones, opening the delivery method step
        // (UserInfoActions kind 5).
        val chosen = cart.cartItems.flatMap { item -> item.options.filter { it.isDelivery() }.flatMap { it.choices } }
        if (chosen.isNotEmpty() && cart.cartItems.all { item -> item.options.any { it.isDelivery() && it.choices.isNotEmpty() } }) {
            val text = chosen.filter { it.selected }.joinToString(", ") { it.shipperDisplay }
            lines.add(RecapLine(resources.getString(StringResourceIds.checkout_delivery_method_title), text, ::openDeliveryMethod))
        }
        // With no billing address, the add prompt, as the first commit's recap (CheckoutRecapViewModelImpl) shows it.
        val billing = cart.billingAddress?.let { listOfNotNull(it.address1, it.postalCode, it.city).joinToString(", ") }
            ?: resources.getString(StringResourceIds.checkout_add_billing_address_title)
        lines.add(RecapLine(resources.getString(StringResourceIds.checkout_billing_title), billing))
        lines.add(RecapLine(resources.getString(StringResourceIds.checkout_price_title), cart.totalPrice.formatAmount(2, 2)))
        return lines
    }
}
