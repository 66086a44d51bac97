package reviews.funnel.state

import app.compose.ComposeModifier

/**
 * The error state carries only a compose modifier as its parameter.
 */
data class ErrorState(val params: ComposeModifier) : FunnelState() {

    // Printed under the short name "Error".
    override fun toString(): String = "Error(params=$params)"
}
