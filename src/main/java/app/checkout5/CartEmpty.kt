/*
 * Models an empty cart as a FilterContract that carries only its click action.
 */
package app.checkout5

import app.funnel.ui.FunnelActionFunction

data class CartEmpty(
    val onClick: FunnelActionFunction,
) : FilterContract
