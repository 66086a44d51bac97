/*
 * Wraps one of two deferred actions for a shipping step view model as a no-argument function, and
 * invoke launches the chosen one in the owner's viewModelScope.
 */
package app.callbacks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OrderActionInvoker : Function0<Unit> {
    /**
     * This is 0 when the object is built owner-first and 1 when it is built id-first, because
     * argument order alone tells the constructors apart.
     */
    val kind: Int
    val owner: ShippingStepViewModel
    val orderId: String?

    constructor(owner: ShippingStepViewModel, orderId: String?) {
        kind = 0
        this.owner = owner
        this.orderId = orderId
    }

    constructor(orderId: String?, owner: ShippingStepViewModel) {
        kind = 1
        this.orderId = orderId
        this.owner = owner
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs an id, and a null throws NullPointerException before any coroutine
                // starts.
                val orderId = this.orderId!!
                owner.viewModelScope.launch {
                    runOrderAction(owner, orderId)
                }
            }

            else -> {
                // Kind 1 treats the value as a link and does nothing when it is null.
                val link = this.orderId ?: return
                owner.viewModelScope.launch {
                    runLinkAction(owner, link)
                }
            }
        }
    }
}
