/*
 * Records a view of the shake entrance modal as a fixed screen-view analytics event in the buyback
 * category.
 */
package app.buyback.analytics

import analytics.core.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * As a data object there is one shared instance, so its parameters, screen name then category, are
 * built once and never vary.
 */
data object ShakeEntranceModalEvent : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.SHAKE_ENTRANCE_MODAL.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.BUYBACK.value,
        ),
    ),
),
    AnalyticsEvent
