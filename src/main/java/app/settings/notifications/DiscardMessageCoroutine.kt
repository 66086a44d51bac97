package app.settings.notifications

import app.nav.HomeDelegate

/**
 * Runs when a shake-to-trade-in in-app message ("STTI") is discarded on a phone.
 * Guess: the app opens its own shake funnel instead (HomeDelegate, the shake funnel's destination).
 */
suspend fun HomeViewModel.DiscardMessageCoroutine() {
    pushDestination(HomeDelegate, false)
}
