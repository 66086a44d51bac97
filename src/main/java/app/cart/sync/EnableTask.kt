/*
 * Calls refreshSummary with shouldLaunch fixed to true, same as EnableFlagTask.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.EnableTask() =
        refreshSummary(shouldLaunch = true)
