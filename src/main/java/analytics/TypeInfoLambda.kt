package analytics

import checkout.CheckoutNavigator
import app.logging.util.LogParameters

/**
 * Variant 0 and 1 swap when passed on to TransactionIdOfSource; 2 passes through unchanged, and any
 * other value, including negatives, becomes 3.
 */
class TypeInfoLambda(
    val navigator: CheckoutNavigator,
    // Selects which TransactionIdOfSource variant is attached
    val variant: Int,
) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        when (variant) {
            0 -> logParameters.putAttributesFrom(TransactionIdOfSource(navigator, 1) as () -> Map<String, Any>)
            1 -> logParameters.putAttributesFrom(TransactionIdOfSource(navigator, 0) as () -> Map<String, Any>)
            2 -> logParameters.putAttributesFrom(TransactionIdOfSource(navigator, 2) as () -> Map<String, Any>)
            else -> logParameters.putAttributesFrom(TransactionIdOfSource(navigator, 3) as () -> Map<String, Any>)
        }
    }
}
