/*
 * Screen error state that carries the cancel-action modifier and prints itself as Error.
 */
package app.screen

import app.compose.ComposeModifier

internal data class AuthErrorState(
    val state: ComposeModifier,
) : BaseViewModel2() {
    override fun toString(): String = "Error(state=$state)"
}
