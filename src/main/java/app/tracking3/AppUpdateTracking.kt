/*
 * Analytics tap event for the update-app action on the maintenance app-update screen. A fixed
 * parameter list is passed to TapEvent. Callers use the shared DEFAULT instance.
 */
package app.tracking3

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

internal class AppUpdateTracking(
    parameters: List<AnalyticsParameter>
) : TapEvent(parameters) {

    internal companion object {
        /**
         * Screen category maintenance, screen name app update, tap name update app. It is built
         * once in the companion and reused, so every send carries these same three parameters.
         */
        val DEFAULT = AppUpdateTracking(
            parameters = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MAINTENANCE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.APP_UPDATE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = UiActionEvent.UPDATE_APP.value
                )
            )
        )
    }
}
