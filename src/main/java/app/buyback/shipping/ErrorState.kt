/*
 * Event that carries the ComposeModifier params of the shipping screen.
 */
package app.buyback.shipping

import app.compose.ComposeModifier

data class Error(val params: ComposeModifier) : Event()
