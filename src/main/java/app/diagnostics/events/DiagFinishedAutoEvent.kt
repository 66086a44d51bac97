/*
 * Automatic analytics event marking the diagnostic as finished; it carries one parameter, the
 * DIAG_FINISHED auto-event name, handed to AutoEvent.
 */
package app.diagnostics.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty.AUTO_EVENT_NAME
import app.params.AnalyticsParameter

class DiagFinishedAutoEvent(
    parameters: List<AnalyticsParameter>
) : AutoEvent(
    parameters
) {
    companion object {
        @JvmField
        val instance = DiagFinishedAutoEvent(
            listOf(
                AnalyticsParameter(
                    parameterName = AUTO_EVENT_NAME,
                    value = AnalyticsEvent.DIAG_FINISHED.value
                )
            )
        )
    }
}
