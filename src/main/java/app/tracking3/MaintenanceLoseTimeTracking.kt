/*
 * Analytics tap event for the lose-my-time action on the maintenance screen. It hands a fixed
 * parameter list to TapEvent through a shared DEFAULT instance.
 */
package app.tracking3

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

internal class MaintenanceLoseTimeTracking(
    parameters: List<AnalyticsParameter>
) : TapEvent(parameters) {

    internal companion object {
        /**
         * Same category as the other maintenance events. The screen is the maintenance screen
         * rather than app update, and the tap name is lose my time. All three values are fixed
         * when the companion is set up.
         */
        val DEFAULT = MaintenanceLoseTimeTracking(
            parameters = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MAINTENANCE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MAINTENANCE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = UiActionEvent.LOSE_MY_TIME.value
                )
            )
        )
    }
}
