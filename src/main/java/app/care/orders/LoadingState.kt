/*
 * Loading marker for order details content that wraps composable content state.
 */
package app.care.orders

import app.support2.ContentComposables

data class LoadingState(val state: ContentComposables) : OrderDetailsMarker {
    override fun toString(): String = "Loading(state=$state)"
}
