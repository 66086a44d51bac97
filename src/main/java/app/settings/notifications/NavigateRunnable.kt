package app.settings.notifications

import app.nav.Destination

/** Posts [destination] on the home view model's directions (pushDestination) when run. */
class NavigateRunnable(
    private val viewModel: HomeViewModel,
    private val destination: Destination,
    private val disableAnalytics: Boolean,
) : Runnable {
    override fun run() {
        viewModel.pushDestination(destination, disableAnalytics)
    }
}
