/*
 * Deals screen state that carries an error value and prints as Error(...).
 */
package app.deals

import app.compose.ComposeModifier

public data class ErrorState(public val error: ComposeModifier) : DealsItem() {
    override fun toString(): String = "Error(error=$error)"
}
