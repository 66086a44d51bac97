/*
 * Wraps a ComposeModifier as an error state, printed as Error(params=...).
 */
package app.instances

import app.compose.ComposeModifier

data class BuybackErrorState(
    val params: ComposeModifier,
) : InstanceBase() {

    override fun toString(): String = "Error(params=$params)"
}
