/*
 * Wraps cartStateHandler.refreshCart() in a suspend lambda run within a CoroutineScope.
 */
package app.cart5

import kotlinx.coroutines.CoroutineScope

internal fun CartViewModel2.refreshCartAction(): suspend CoroutineScope.() -> Unit = {
    cartStateHandler.refreshCart()
}
