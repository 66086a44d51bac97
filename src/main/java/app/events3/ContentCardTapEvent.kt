/*
 * Singleton tap event for a content card on the home screen, carrying screen name and tap name
 * after the home category that BaseScreenEvent adds.
 */
package app.events3

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

data object ContentCardTapEvent : BaseScreenEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.HOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.CONTENT_CARD.value
        )
    )
)
