package app.callbacks3

import app.resources10.StringResourceIds
import com.bumptech.glide.c_2

// Coroutine body started by OrderActionInvoker for an order: shows loading, runs the action and reports the outcome.
suspend fun runOrderAction(owner: ShippingStepViewModel, orderId: String) {
    // The state is read once before the call, and both outcomes end loading from this snapshot, so
    // state changes made during the call are overwritten.
    val previousState = owner.getNavigationHandler().value
    owner.updateLoadingState(previousState, true)
    val result = owner.fetchPayload(orderId) as Result<*> // the label e-mail request (PayloadApi)

    // Any failure carried by the result shows the default error message; the error itself is not
    // shown.
    val error = result.exceptionOrNull()
    if (error == null) {
        val message = owner.resources.getString(
            StringResourceIds.buyback_my_sales_ship_item_shipping_step_toast_success
        )
        c_2.m0(owner, message, "")
        // Loading is turned off on both paths.
        owner.updateLoadingState(previousState, false)
    } else {
        val message = owner.resources.getString(
            StringResourceIds.error_message_default
        )
        c_2.k0(owner, message, "")
        owner.updateLoadingState(previousState, false)
    }
}
