package diagnostic.ui

/**
 * A test view model that can start its test over; the timeout sheet's redo button calls it
 * (TimeoutDialogCallback), and a view model without it cannot be restarted from there.
 */
interface RestartableTest {
    fun restartTest()
}
