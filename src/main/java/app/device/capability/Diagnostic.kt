/*
 * Holds a diagnostic run as a parcelable list of test results, its context and a starting battery
 * level, and answers lookups over those tests.
 */
package app.device.capability

import android.os.Parcelable
import dates.startOfDay
import diagnostic.model.ConsentState
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import kotlin.jvm.internal.q_2
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Diagnostic(
    var tests: List<DiagnosticTest>,
    val context: DiagnosticContext,
    var batteryLevelStart: Int
) : Parcelable {

    constructor(context: DiagnosticContext) : this(emptyList(), context, 0)

    /** Told when a run of the diagnostic fails or finishes. */
    interface Listener {
        fun onError(ex: Throwable)
        fun onFinish()
    }

    /**
     * Throws NoSuchElementException when no test has this feature, so call containsTest first if
     * that can happen.
     */
    fun getResultFor(test: DeviceFeature) = tests.first { it.feature == test }

    /**
     * Each call builds a new mutable list, so changes to the returned list leave tests untouched.
     */
    fun getTestsByGroup(testGroup: FeatureGroup): List<DiagnosticTest> {
        return tests.filterTo(mutableListOf()) { it.group == testGroup }
    }

    fun containsTest(test: DeviceFeature) = tests.any { it.feature == test }
    fun isContextComplete() = context.isComplete()

    /**
     * Returns false when there is no booking or no end date; otherwise it checks whether
     * startOfDay(0) of the end date is after now.
     */
    fun hasFutureDate(): Boolean = context.booking?.endDate?.startOfDay(0)?.after(Date()) ?: false

    /**
     * Mutates each test object in place, so every holder of the same objects sees the reset, while
     * the list keeps its size and order.
     */
    fun resetTests() {
        tests.forEach {
            it.messages.clear()
            it.outcome = TaskOutcome.SKIPPED
            it.error = null
            it.details = null
            it.consentState = ConsentState.NONE
        }
    }
}
