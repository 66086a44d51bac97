/*
 * Calls refreshSummary with shouldLaunch set to replace; RunFlagTask calls it.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.ApplyFlagTask(replace: Boolean) =
        refreshSummary(shouldLaunch = replace)
