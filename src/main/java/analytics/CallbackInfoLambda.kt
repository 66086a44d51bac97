/*
 * When invoked, copies swap parameters for a payment id into the given LogParameters through a
 * SwapParamsSupplier.
 */
package analytics

import app.parcel2.PaymentId
import app.parcel2.SwapInfo

import app.logging.util.LogParameters

class CallbackInfoLambda(
    val transaction: PaymentId,
    val swapInfo: SwapInfo,
    // Selects which SwapParamsSupplier variant is attached
    val variant: Int,
) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        // The variant is inverted: 0 passes on 1, and every other value passes on 0.
        when (variant) {
            0 -> logParameters.putAttributesFrom(SwapParamsSupplier(transaction, swapInfo, 1) as () -> Map<String, Any>)
            else -> logParameters.putAttributesFrom(SwapParamsSupplier(transaction, swapInfo, 0) as () -> Map<String, Any>)
        }
    }
}
