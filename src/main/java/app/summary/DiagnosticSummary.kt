package app.summary

import analytics.events2.AnalyticsUtils
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.device.capability.Diagnostic
import app.diagnostic.status.isPassed
import app.diagnostics.events.TestFinishedAutoEvent
import app.params.AnalyticsParameter
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel

/**
 * Names (lowercase, e.g. "volume_up") of the features in [items] whose test did not pass in
 * [diagnostic]. A test screen without items reports no failed test.
 */
fun buildSummary(
    viewModel: DiagnosticViewModel,
    diagnostic: Diagnostic,
    items: List<DeviceFeature>
): List<String> =
    items
        .map { diagnostic.getResultFor(it) }
        .filterNot { isPassed(it) }
        .map { it.feature.name.lowercase() }

/**
 * Reports the end of the test screen: TEST_FINISHED with the screen, a result of 1 for SUCCESS and
 * 0 otherwise, the text entered ([message], if any) and the failed tests [items].
 */
fun DiagnosticViewModel.applyStatus(
    status: TaskOutcome,
    message: String?,
    items: List<String>
) {
    val parameters = mutableListOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.TEST_FINISHED.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, primaryContent.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, secondaryContent.value),
        AnalyticsParameter(AnalyticsProperty.TEST_RESULT, if (status == TaskOutcome.SUCCESS) 1 else 0),
    )
    if (message != null) {
        parameters.add(AnalyticsParameter(AnalyticsProperty.TEST_ADDITIONAL_DATA, message))
    }
    // Which property carries the failed tests is not shown by any caller: FAIL_TYPE is a guess.
    if (items.isNotEmpty()) {
        parameters.add(AnalyticsParameter(AnalyticsProperty.FAIL_TYPE, items.joinToString(",")))
    }
    AnalyticsUtils.trackEvent(this, TestFinishedAutoEvent(parameters))
}
