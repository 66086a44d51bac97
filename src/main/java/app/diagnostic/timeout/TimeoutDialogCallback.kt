/*
 * Handles one result from the timeout sheet, chosen by index: 0 forwards an outcome to the
 * listener, 1 asks the listener's test view model to show its exit dialog, and any other index
 * restarts that test. Every branch dismisses the sheet.
 */
package app.diagnostic.timeout

import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import diagnostic.model.TaskOutcome
import diagnostic.ui.RestartableTest

internal class TimeoutDialogCallback(
    private val fragment: TimeoutBottomSheetDialogFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null outcome still dismisses the sheet but notifies no one.
                val outcome = value as TaskOutcome?
                fragment.dismissAllowingStateLoss()
                if (outcome != null) {
                    fragment.listener?.onTimeoutOutcome(outcome)
                }
            }

            1 -> {
                fragment.listener?.let {
                    (it as BaseTestFragment).viewModel.let {
                        it.showExitDialog()
                    }
                }
                fragment.dismissAllowingStateLoss()
            }

            else -> {
        fragment.listener?.let {
                    (it as BaseTestFragment).viewModel.run {
                        // A listener that is not a BaseTestFragment fails the cast, and a view
                        // model that is not a RestartableTest throws here.
                        this as? RestartableTest
                            ?: throw UnsupportedOperationException("$this must implement RestartableTest interface to restart the test")
                    }.restartTest()
                }
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
