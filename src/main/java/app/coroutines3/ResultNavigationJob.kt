package app.coroutines3

import app.callbacks.PresenterView
import app.callbacks.StateHolderSource

/**
 * Passes a command together with its state holder and router to [handleResult].
 *
 * @param command The command to execute
 * @param source The state holder passed along with the command
 * @param routerSource The router that performs the navigation
 */
class ResultNavigationJob(
    private val command: SuspendAction,
    private val source: StateHolderSource,
    private val routerSource: PresenterView,
) {
    /**
     * Performs no type check of its own; the command kinds it accepts are whatever handleResult
     * accepts.
     */
    suspend fun execute() {
        handleResult(command, source, routerSource)
    }
}
