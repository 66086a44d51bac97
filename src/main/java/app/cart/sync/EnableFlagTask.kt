/*
 * Calls refreshSummary with shouldLaunch fixed to true, same as EnableTask.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.EnableFlagTask() =
    refreshSummary(shouldLaunch = true)
