/*
 * Wraps a LogParameters callback that attaches payment attributes from a PaymentDataSupplier built
 * over the same source state.
 */
package analytics

import app.flow.state.SealedState
import app.logging.util.LogParameters

class ActionInfoLambda(
    val source: SealedState,
    // Selects which PaymentDataSupplier variant is attached
    val variant: Int,
) : (LogParameters) -> Unit {

    override fun invoke(logParameters: LogParameters) {
        // Variants 0 and 2 swap, 1 stays 1, and any other value, including negatives, becomes
        // supplier variant 3.
        when (variant) {
            0 -> logParameters.putAttributesFrom(PaymentDataSupplier(source, 2))
            1 -> logParameters.putAttributesFrom(PaymentDataSupplier(source, 1))
            2 -> logParameters.putAttributesFrom(PaymentDataSupplier(source, 0))
            else -> logParameters.putAttributesFrom(PaymentDataSupplier(source, 3))
        }
    }
}
