package app.touchinput

/**
 * Runs the timeout dialog handler (its tap events go through analytics) and passes the failure
 * callback, so giving up in that dialog shows the failure dialog.
 */
internal suspend fun TouchInputTestViewModel.TouchInputLoadCoroutine() {
    onTimeOutHandler.showTouchInputDialog(this, analytics, TouchInputFailureCallback(this))
}
