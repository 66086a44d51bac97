/*
 * A callable step that puts one payload supplier's attributes into the log parameters, choosing
 * among three supplier variants by kind.
 */
package app.logging8

import app.dispatch5.PayloadSupplier
import app.logging.util.LogParameters

// Attaches the message as a payload; kind selects the payload variant.
class LogBlock(
    private val message: String?,
    private val kind: Int
) : Function1<LogParameters, Unit>
{
    override operator fun invoke(logParameters: LogParameters) {
        when (kind) {
            // Only kind 0 guards against a null message, attaching nothing then; the other
            // branches pass the message on even when null.
            0 -> message?.let { logParameters.putAttributesFrom(PayloadSupplier(it, 5) as () -> Map<String, Any>) }
            1 -> logParameters.putAttributesFrom(PayloadSupplier(message, 6) as () -> Map<String, Any>)
            else -> logParameters.putAttributesFrom(PayloadSupplier(message, 7) as () -> Map<String, Any>)
        }
    }
}
