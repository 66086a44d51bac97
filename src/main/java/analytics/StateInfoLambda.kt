/*
 * When invoked, adds the attributes TransactionIdOfSource builds from a CheckoutNavigator to the
 * given LogParameters.
 */
package analytics

import app.logging.util.LogParameters
import checkout.CheckoutNavigator

class StateInfoLambda(
    val transaction: CheckoutNavigator,
    // Selects which TransactionIdOfSource variant is attached
    val variant: Int,
) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        // Variant 0 becomes 2, 1 becomes 0, and any other value, including negatives, becomes 1,
        // which differs from the mapping in TypeInfoLambda.
        when (variant) {
            0 -> logParameters.putAttributesFrom(TransactionIdOfSource(transaction, 2) as () -> Map<String, Any>)
            1 -> logParameters.putAttributesFrom(TransactionIdOfSource(transaction, 0) as () -> Map<String, Any>)
            else -> logParameters.putAttributesFrom(TransactionIdOfSource(transaction, 1) as () -> Map<String, Any>)
        }
    }
}
