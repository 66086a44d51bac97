/*
 * Analytics screen-view event for the app-update screen in the maintenance category. Its preset
 * DEFAULT instance passes two fixed parameters to ScreenViewEvent.
 */
package app.tracking3

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

internal class MaintenanceAppUpdateTracking(
    parameters: List<AnalyticsParameter>
) : ScreenViewEvent(parameters) {

    internal companion object {
        /**
         * There is no tap name, unlike the tap events. There are only the screen category and
         * screen name, both shared with AppUpdateTracking.
         */
        val DEFAULT = MaintenanceAppUpdateTracking(
            parameters = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MAINTENANCE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.APP_UPDATE.value
                )
            )
        )
    }
}
