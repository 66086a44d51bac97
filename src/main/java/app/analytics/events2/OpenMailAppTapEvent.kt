/*
 * Defines the analytics tap event for opening the mail app. It carries a fixed tap name and the
 * shake-open-email screen name as its two parameters.
 */
package app.analytics.events2

import analytics.events2.TapEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * As a data object it has a single instance, so its parameter list is built once and shared by
 * every reference.
 */
data object OpenMailAppTapEvent : TapEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = UiActionEvent.OPEN_MAIL_APP.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.SHAKE_OPEN_EMAIL.value
        ),
    )
), AnalyticsEvent
