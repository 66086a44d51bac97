/*
 * Singleton tap event for the choose mood action on the home screen; BaseScreenEvent puts the home
 * category first, followed by screen name and tap name.
 */
package app.events3

import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data object ChooseMoodTapEvent : BaseScreenEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.HOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.CHOOSE_MOOD.value
        )
    )
), AnalyticsEvent
