/*
 * Error variant of SealedState wrapping its params, printed as Error(params=...).
 */
package app.state.variants

import app.compose.ComposeModifier

data class InsuranceError(val params: ComposeModifier) : SealedState() {

    override fun toString(): String = "Error(params=$params)"
}
