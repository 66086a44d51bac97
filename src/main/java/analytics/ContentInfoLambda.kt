/*
 * When invoked, adds attributes built by ItemsWithSource from an error state and its key-value
 * items to the given LogParameters.
 */
package analytics

import app.flow.state.ErrorState
import app.logging.util.LogParameters

// variant selects which ItemsWithSource variant is attached
class ContentInfoLambda(val payload: ErrorState, val items: List<Pair<String, Any>>, val variant: Int) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        // Variant 0 maps to 1, and any other value maps to 0.
        when (variant) {
            0 -> logParameters.putAttributesFrom(ItemsWithSource(payload, items, 1) as () -> Map<String, Any>)
            else -> logParameters.putAttributesFrom(ItemsWithSource(payload, items, 0) as () -> Map<String, Any>)
        }
    }
}
