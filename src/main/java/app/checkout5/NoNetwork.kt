/*
 * No-network state that carries only a ComposeModifier for its UI.
 */
package app.checkout5

import app.compose.ComposeModifier

data class NoNetwork(val params: ComposeModifier) : FilterContract
