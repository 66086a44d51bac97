/*
 * Builds order-line buttons whose click handler is a DeferredAction holding the line details, this
 * wrapper and the action; the wrapper itself stores only a kind code and a payload.
 */
package app.imagecapture

import app.braze.deferred.DeferredAction
import app.order.Action
import app.order.UserOrderLineDetails
import app.factory2.ContentFactory as OrderLineButtonFactory
import orderline.OrderLineButton
import app.payment.flow2.OrderDetailsViewModel as OrderLineListener

class TaskWrapper : OrderLineButtonFactory {

    @JvmField
    val kind: Int

    @JvmField
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Listener form fixes kind at 28 and keeps the listener as payload.
     */
    constructor(listener: OrderLineListener) {
        kind = 28
        payload = listener
    }

    override fun create(i: Int, action: Action, userOrderLineDetails: UserOrderLineDetails): OrderLineButton {
        // Passing this lets each click carry the wrapper's kind and payload.
        val onClick = DeferredAction(userOrderLineDetails, this, action, 12)
        // Enabled state and label come straight from the action; the button's last flag is always
        // false.
        val enabled = action.active
        val label = action.label
        @Suppress("UNCHECKED_CAST")
        return OrderLineButton(i, label, onClick as () -> Unit, enabled, false)
    }
}
