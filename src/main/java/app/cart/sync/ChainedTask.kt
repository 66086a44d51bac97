/*
 * Runs replaceWith to completion first, then RunFlagTask(replaceProducts) inside
 * debouncer.execute.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.ChainedTask(
    replaceWith: suspend () -> Unit,
    replaceProducts: Boolean
) {
    replaceWith()

    debouncer.execute {
        RunFlagTask(replaceProducts)
    }
}
