/*
 * Turns a tap on a cart product into an analytics screen event, then starts a coroutine in the
 * view model's scope. The type code, fixed at construction, decides whether the item is removed or
 * selected.
 */
package app.checkout5

import androidx.lifecycle.viewModelScope
import app.analytics8.InputWidgetStyle
import app.animation.shape.ComponentHelpers
import app.cart.event.CartRemoveItem
import app.cart.event.CartSelectContent
import app.cart.sync.BuildCartRequestLambda
import app.cart.sync.ChainedTask
import app.cart.sync.LaunchSyncTask
import app.coroutines.CoroutineLauncher
import cart2.CartItem

/**
 * The CartProductItem passed to invoke is never read, so both branches act on the CartItem
 * captured here.
 */
class ItemClickHandler(
    val viewModel: CartViewModel,
    private val item: CartItem,
    private val type: Int
): (CartProductItem) -> Unit {

    override fun invoke(it: CartProductItem) {
        when(type) {
            // Remove the item from the cart
            0 -> {
                ComponentHelpers.sendScreenEvent(
                    viewModel,
                    CartRemoveItem(item, InputWidgetStyle.THREE_DOTS))
                CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.LaunchSyncTask(item) }
            }
            else -> {
                ComponentHelpers.sendScreenEvent(viewModel, CartSelectContent(
                    item.brand, item.model, item.category, item.productId, item.title))
                CoroutineLauncher.launch(viewModel.viewModelScope) {
                    // The builder is wrapped in a lambda, so BuildCartRequestLambda runs only when
                    // ChainedTask calls it inside the launched coroutine, not when the handler is
                    // invoked.
                    viewModel.ChainedTask({ BuildCartRequestLambda(viewModel, item) }, true)
                } }
        }
    }
}
