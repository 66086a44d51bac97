/*
 * Tap event for the no-sign-in continue action on the diag connect screen; its screen category is
 * the home one from BaseScreenEvent, not the diag one.
 */
package app.events3

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

object DiagConnectContinueTapEvent : BaseScreenEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.HOME_DIAG_CONNECT.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.CONTINUE_NO_SIGN_IN.value
        )
    )
)
