/*
 * Drives the cart screen: UI events arrive through bindPresenter and become calls on the state
 * handler, analytics sends and router navigation, while the screen reads its state straight from
 * the handler's flow. Router and analytics interfaces are delegated to the injected router and
 * sender, so their members are exposed without wrappers. On creation it gives the router its
 * coroutine scope, forwards banner errors to the router and starts a cart refresh. Checkout
 * outcomes come back to handleCheckoutResult, which reloads, applies an update or sets a null
 * navigation result.
 */
package app.cart5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.InputWidgetStyle
import app.cart.event.CartProductClickEvent
import app.cart.event.CartRemoveItem
import app.cart.event.CartServiceFeeEvent
import app.cart.navigation.CheckoutDestination
import app.cart.navigation.ContinueShoppingDestination
import app.cart.navigation.ExpressCheckoutDestination
import app.cart.navigation.ProductDestination
import app.checkout.CheckoutResult
import app.product.ProductArgs
import com.jalnerio.foundation.navigation.model.NavigationResult
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CartViewModel2(
    private val cartStateHandler: CartStateHandler,
    private val cartTrackingSender: CartAnalyticsSender,
    private val cartRouter: CartRouter
) : UiViewModel<CartState, CartEvent>(), ViewModelLifecycleRouter by cartRouter, AnalyticsSender by cartTrackingSender {

    override val inputState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * No copy of the state is kept here; the screen observes the handler's flow directly, so
     * changes the handler makes show up without this class emitting anything.
     */
    override val state: StateFlow<CartState> = cartStateHandler.cartStateFlow

    init {
        // The router only takes the scope if it has none yet
        cartRouter.bindCoroutineScope(viewModelScope)

        // Each AuthError emitted on bannerState, including null, is passed to the router, and the
        // collection lasts as long as viewModelScope.
        cartStateHandler.bannerState
            .onEach { event: AuthError? -> cartRouter.lastErrorMessage(event) }
            .launchIn(viewModelScope)

        viewModelScope.launch { cartStateHandler.refreshCart() }
    }

    /**
     * Close, navigation, express checkout and checkout run at once; the other events each launch a
     * coroutine, so this call returns before their work ends.
     */
    override fun bindPresenter(cartScreenUiEvent: CartEvent) {
        when (cartScreenUiEvent) {
            is CartEvent.Close -> cartRouter.navigateBack()
            is CartEvent.Navigation -> when (cartScreenUiEvent) {
                CartEvent.Navigation.ContinueShopping -> cartRouter.open(ContinueShoppingDestination)
            }
            is CartEvent.RefreshRequest -> viewModelScope.launch {
                cartStateHandler.clearCart()
            }
            is CartEvent.Item -> when (cartScreenUiEvent) {
                is CartEvent.Item.Navigation.Result -> viewModelScope.launch {
                    // The router receives a reference to handleCheckoutResult as its callback, so
                    // the handling of each checkout outcome lives in that method.
                    cartRouter.executeFullScreenKeyword(::handleCheckoutResult)
                }
                is CartEvent.Action -> when (cartScreenUiEvent) {
                    is CartEvent.Action.QuantityChange -> viewModelScope.launch {
                        with(cartScreenUiEvent) {
                            // Tracking needs the item, but updateItem runs either way; for example
                            // quantity 0 on an unknown id updates without any removal event.
                            cartStateHandler.findCartItem(itemId)?.let { item ->
                                // Setting the quantity to zero counts as a removal
                                if (quantity == 0) {
                                    cartTrackingSender.send(CartRemoveItem(item, InputWidgetStyle.NUMBER_PICKER))
                                }
                            }
                            cartStateHandler.updateItem(itemId, quantity, NumberPickerAction(quantity))
                        }
                    }
                    is CartEvent.Action.RemoveItem -> viewModelScope.launch {
                        // also yields itemId unchanged, so the let below receives the id rather
                        // than the lookup result, and quantity 0 is sent even if no item was
                        // found.
                        cartScreenUiEvent.itemId.also {
                            cartStateHandler.findCartItem(it)?.let { item ->
                                cartTrackingSender.send(CartRemoveItem(item, InputWidgetStyle.THREE_DOTS))
                            }
                        }.let {
                            cartStateHandler.updateItem(it, quantity = 0, RemoveAction)
                        }
                    }
                    is CartEvent.Action.OpenItem -> viewModelScope.launch {
                        val itemId = cartScreenUiEvent.itemId
                        // Unlike the other item actions, an unknown id stops here, with no
                        // tracking and no navigation.
                        val item = cartStateHandler.findCartItem(itemId) ?: return@launch
                        // The click event is sent only when the item has a product with a non-null
                        // id.
                        item.product?.id?.let { cartTrackingSender.send(CartProductClickEvent(it)) }
                        val result = with(cartRouter) {
                            navigation.navigateForResult(
                                ProductDestination(
                                    ProductArgs(itemId, item.title, emptyList(), item.images.orEmpty(), fromCart = true)
                                )
                            )
                        }
                        // The cart may have changed on the product page
                        if (result is NavigationResult.Success) {
                            cartStateHandler.reloadCart()
                        }
                    }
                    CartEvent.Action.ExpressCheckout -> cartRouter.navigate(ExpressCheckoutDestination)
                }
                CartEvent.Item.Navigation.CheckoutAction -> {
                    // The service fee event is tracked before navigating to checkout, without
                    // launching a coroutine.
                    trackEvent(CartServiceFeeEvent.instance)
                    cartRouter.navigate(CheckoutDestination)
                }
            }
        }
    }

    private fun handleCheckoutResult(result: NavigationResult) {
        // The callback itself does not suspend, so it launches its own coroutine for the reload or
        // update.
        viewModelScope.launch {
            when (result) {
                NavigationResult.Cancelled -> cartStateHandler.reloadCart()
                is NavigationResult.Success -> {
                    // A success whose value is not a CheckoutResult lands in the null branch and
                    // changes nothing.
                    when (val checkoutResult = result.value as? CheckoutResult) {
                        // Completed leaves the cart state alone and passes a null result back
                        // through the router's navigation.
                        CheckoutResult.Completed -> with(cartRouter) { navigation.setResult(null) }
                        is CheckoutResult.CartUpdate -> cartStateHandler.applyCheckoutResult(checkoutResult)
                        null -> Unit
                    }
                }
            }
        }
    }
}
