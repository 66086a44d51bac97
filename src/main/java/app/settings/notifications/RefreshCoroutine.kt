package app.settings.notifications

import app.api.model.ParcelableModel

/**
 * Maps the output to a destination, updates the current tab and posts a reload only when the destination changes.
 */
suspend fun HomeViewModel.RefreshCoroutine(
    output: ParcelableModel,
    replace: Boolean,
) {
    val newDestination = with(HomeViewModel) { mapPathToDestination(output) }
    // The tab updates even when the destination is unchanged.
    currentTab = HomeViewModel.destinationToTab(newDestination)
    if (newDestination != currentDestination) {
        // The reload is posted to the main handler rather than run inside the coroutine.
        mainHandler.post(
            Runnable { pushDestination(newDestination, replace) }
        )
    }
}
