/*
 * Builds a screen-view event with two parameters: a screen category chosen by the caller and a
 * screen name fixed to the student offer screen.
 */
package app.prirarex

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * Only the category differs between instances.
 */
internal class RendaViaParams(categoryValue: ScreenName) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = categoryValue.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.STUDENT_OFFER.value,
        ),
    ),
)
