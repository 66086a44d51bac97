/*
 * Tap analytics event for starting the diagnostic, tagging the DIAG_START action with the starting
 * screen's name and the START category, all passed to TapEvent.
 */
package app.diagnostics.events

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty.SCREEN_CATEGORY
import app.analytics8.AnalyticsProperty.SCREEN_NAME
import app.analytics8.AnalyticsProperty.TAP_NAME
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

class DiagStartEvent(
    parameters: List<AnalyticsParameter>
) : TapEvent(
    parameters
) {
    companion object {
        /**
         * Unlike the screen-view events, this tap carries three parameters, adding TAP_NAME; the
         * one preset instance is exposed to Java as a static field.
         */
        @JvmField
        val instance = DiagStartEvent(
            listOf(
                AnalyticsParameter(TAP_NAME, UiActionEvent.DIAG_START.value),
                AnalyticsParameter(SCREEN_NAME, AppScreen.STARTING.value),
                AnalyticsParameter(SCREEN_CATEGORY, ScreenName.START.value),
            )
        )
    }
}
