/*
 * Error variant of BuybackState holding its params, printed with a short label.
 */
package app.buyback.state2

import app.compose.ComposeModifier

internal data class ErrorState(val params: ComposeModifier) : BuybackState() {
    override fun toString(): String = "Error(params=$params)"
}
