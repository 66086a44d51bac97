/*
 * Analytics screen-view event for the maintenance screen. Its preset DEFAULT instance passes a
 * fixed category and screen name to ScreenViewEvent.
 */
package app.tracking3

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

internal class MaintenanceTracking(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(parameters) {

    internal companion object {
        /**
         * There are two parameters and no tap name. Only the screen name differs from
         * MaintenanceAppUpdateTracking.
         */
        val DEFAULT = MaintenanceTracking(
            parameters = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MAINTENANCE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MAINTENANCE.value
                )
            )
        )
    }
}
