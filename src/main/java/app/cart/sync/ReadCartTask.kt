/*
 * Forwards to useCases.handleEvent and returns its result; ShowDeleteBannerTask calls it.
 */
package app.cart.sync

import app.checkout5.CartViewModel

internal suspend fun CartViewModel.ReadCartTask() = useCases.handleEvent()
