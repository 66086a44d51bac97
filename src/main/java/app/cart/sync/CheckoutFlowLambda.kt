/*
 * Starts checkout in one of two ways. Without a swap state it signals checkout and awaits the
 * address result. Otherwise it handles the swap state, refreshes the summary, then queues a
 * debounced session refresh.
 */
package app.cart.sync

import app.cart.util.awaitAndApply
import app.cart.util.handleResult
import app.checkout5.CartViewModel
import app.checkout5.CheckoutSignal
import app.util.ext.setLiveDataValue

suspend fun <host> CheckoutFlowLambda(host: host): Unit where host : CartViewModel {
    val swap = host.useCases.getSwapState()
    if (swap == null) {
        setLiveDataValue(host, host, CheckoutSignal)
        awaitAndApply(host, null) { AddressResult(host) }
        return
    }
    handleResult(host, null, swap) { AwaitFlagLambda(host) }
    host.debouncer.debounce { LaunchAwaitSessionLambda(host) }
}
