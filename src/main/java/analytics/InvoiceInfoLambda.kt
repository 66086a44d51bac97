/*
 * Adds transaction attributes for a state and optional listing id to LogParameters; variant 0 also
 * publishes the gateway reference as a global payment funnel attribute.
 */
package analytics

import app.analytics.events5.FunnelEvent
import app.flow.state.NoRedirection
import app.flow.state.SealedState
import app.logging.util.LogParameters

class InvoiceInfoLambda(
    val state: SealedState,
    val specs: String?,
    // 0: state without redirection, otherwise: state requiring a redirect
    val variant: Int,
) : (LogParameters) -> Unit {
    override fun invoke(logParameters: LogParameters) {
        when (variant) {
            0 -> {
                logParameters.putAttributesFrom(TransactionAttributes(state, specs, 0))
                // Variant 0 requires state to be NoRedirection, or this cast throws; a null
                // reference adds no global attribute.
                val invoiceId = (state as NoRedirection).gatewayReference
                if (invoiceId != null) LogParameters.putGlobalAttribute("transaction.invoiceId", invoiceId, FunnelEvent.PAYMENT_FUNNEL)
            }
            else -> logParameters.putAttributesFrom(TransactionAttributes(state, specs, 1))
        }
    }
}
