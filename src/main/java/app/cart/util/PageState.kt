package app.cart.util

import app.device.capability.Diagnostic
import diagnostic.model.ConsentState
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome

/**
 * Base of the states that a page shows (initial, loaded, failed...); each screen declares its own
 * states as subclasses.
 */
abstract class PageState {

    companion object {
        /** Tests whose permission the user refused. */
        @JvmStatic
        fun countRefused(diagnostic: Diagnostic): Int =
            diagnostic.tests.count { it.consentState == ConsentState.REFUSED }

        /** Tests that ended as failed. */
        @JvmStatic
        fun countAborted(diagnostic: Diagnostic): Int =
            diagnostic.tests.count { it.outcome == TaskOutcome.ABORTED }

        /** Tests that ended as passed. */
        @JvmStatic
        fun countPassed(diagnostic: Diagnostic): Int =
            diagnostic.tests.count { it.outcome == TaskOutcome.SUCCESS }

        /** Some tests failed and every failed one is a physical check (case or screen condition). */
        @JvmStatic
        fun onlyPhysicalAborted(diagnostic: Diagnostic): Boolean {
            val aborted = diagnostic.tests.filter { it.outcome == TaskOutcome.ABORTED }
            return aborted.isNotEmpty() && aborted.all {
                it.feature == DeviceFeature.PHYSICAL_CASE || it.feature == DeviceFeature.PHYSICAL_SCREEN
            }
        }
    }
}
