/*
 * Defines the screen-view analytics event for the shake-open-email screen and tags it with the
 * buyback screen category.
 */
package app.analytics.events2

import analytics.events2.ScreenViewEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * Uses the same screen name value as OpenMailAppTapEvent, so the view and the tap on this screen
 * report the same screen.
 */
data object ShakeOpenEmailScreenEvent :
    ScreenViewEvent(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.SHAKE_OPEN_EMAIL.value,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.BUYBACK.value,
            ),
        )
    ), AnalyticsEvent
