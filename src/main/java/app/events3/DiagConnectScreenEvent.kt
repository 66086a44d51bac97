/*
 * Singleton screen view event for the diag connect screen, built directly on ScreenViewEvent with
 * the diag screen category and the diag connect screen name.
 */
package app.events3

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

object DiagConnectScreenEvent : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.DIAG.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.HOME_DIAG_CONNECT.value
        )
    )
)
