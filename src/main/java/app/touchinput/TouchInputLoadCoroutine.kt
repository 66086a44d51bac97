package app.touchinput

/**
 * Runs the test against testState and passes the failure callback, so a failed run shows the retry
 * dialog.
 */
internal suspend fun TouchInputTestViewModel.TouchInputLoadCoroutine() {
    testRunner.run(this, testState, TouchInputFailureCallback(this))
}
