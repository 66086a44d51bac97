package app.coroutines3

import app.callbacks.PresenterView

/**
 * Passes the direction and continuation of a [DeepLink] command to the router.
 *
 * @param routerSource The router that performs the navigation
 * @param command The command to execute, expected to be a [DeepLink]
 */
class DeepLinkNavigationJob(
    private val routerSource: PresenterView,
    private val command: SuspendAction,
) {
    suspend fun execute() {
        // Smart-casts the command; any other SuspendAction throws ClassCastException here before
        // the router is reached.
        command as DeepLink
        routerSource.fetchItems(command.direction, command.continuation)
    }
}
