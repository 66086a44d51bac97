/*
 * Records a view of the shake reveal screen as a screen-view analytics event that also carries the
 * price estimate shown.
 */
package app.buyback.analytics

import analytics.core.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * Each instance builds its own parameter list: screen name, buyback category, then priceEstimate;
 * as a data class, two events are equal only when their estimates match.
 */
data class ShakeRevealScreenEvent(
    val priceEstimate: Int,
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.SHAKE_REVEAL.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.BUYBACK.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.PRICE_ESTIMATE,
            value = priceEstimate,
        ),
    ),
),
    AnalyticsEvent
