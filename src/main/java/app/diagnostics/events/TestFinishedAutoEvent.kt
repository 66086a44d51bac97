package app.diagnostics.events

import analytics.events2.AutoEvent
import app.params.AnalyticsParameter

/**
 * Automatic event sent when a diagnostic test screen ends with a result (the TEST_FINISHED event
 * name, the test's screen, its result and what was entered or found); built by
 * app.summary.applyStatus.
 */
class TestFinishedAutoEvent(
    parameters: List<AnalyticsParameter>
) : AutoEvent(
    parameters
)
