/*
 * Content marker for order details that holds an info block state.
 */
package app.care.orders

import app.alert.InfoBlockState

internal data class ContentState(
    val infoBlockState: InfoBlockState,
) : OrderDetailsMarkerI {
    override fun toString(): String = "Content(infoBlockState=$infoBlockState)"
}
