package app.diagnostic.timeout

import diagnostic.model.TaskOutcome

/**
 * Host of a running diagnostic test that the timeout dialog can act on.
 */
interface TestFragmentCallbacks {
    /** Stops the running test, marking it aborted. */
    fun abortTest()

    /** The timeout sheet was answered with an outcome (TimeoutDialogCallback kind 0). */
    fun onTimeoutOutcome(outcome: TaskOutcome)
}
