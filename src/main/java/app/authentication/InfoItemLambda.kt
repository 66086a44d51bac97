/*
 * Logging callback that puts into the given LogParameters the attributes of an
 * AuthenticationFailureEvent built from model, step, label and timestamp; a null model is passed
 * along as is.
 */
package app.authentication

import app.analytics8.FlowOrigin
import app.logging.util.LogParameters
import app.navigation7.AuthMode

internal class InfoItemLambda(
    private val model: FlowOrigin?,
    private val step: AuthMode,
    private val label: String,
    private val timestamp: Long
) : (LogParameters) -> Unit {
    override fun invoke(p1: LogParameters) {
        p1.putAttributesFrom(
            AuthenticationFailureEvent(
                model,
                step,
                label,
                timestamp
            ) as () -> Map<String, Any>
        )
    }
}
