package analytics

import checkout.CheckoutNavigator
import app.logging.util.LogParameters

/**
 * Variant 0 and 1 swap when passed on to NavigatorAttributes; 2 passes through unchanged, and any
 * other value, including negatives, becomes 3.
 */
class TypeInfoLambda(
    val navigator: CheckoutNavigator,
    // Selects which NavigatorAttributes variant is attached
    val variant: Int,
) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        when (variant) {
            0 -> logParameters.putAttributesFrom(NavigatorAttributes(navigator, 1))
            1 -> logParameters.putAttributesFrom(NavigatorAttributes(navigator, 0))
            2 -> logParameters.putAttributesFrom(NavigatorAttributes(navigator, 2))
            else -> logParameters.putAttributesFrom(NavigatorAttributes(navigator, 3))
        }
    }
}
