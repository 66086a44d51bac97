package app.diagnostic.status

import app.device.capability.Diagnostic
import diagnostic.model.ConsentState
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome

/** The test ran and succeeded. */
fun isPassed(test: DiagnosticTest): Boolean = test.outcome == TaskOutcome.SUCCESS

/**
 * The test ran and failed. A test whose permission was refused also ends as ABORTED, but it counts
 * as a warning ([isWarning]), not as a failure.
 */
fun isFailed(test: DiagnosticTest): Boolean =
    test.outcome == TaskOutcome.ABORTED && test.consentState != ConsentState.REFUSED

/** The user refused the permission that the test needs. */
fun isWarning(test: DiagnosticTest): Boolean = test.consentState == ConsentState.REFUSED

/** Number of passed tests in [group], shown against the number of tests in the group. */
fun Diagnostic.groupProgress(group: FeatureGroup): Int =
    tests.count { it.group == group && isPassed(it) }
