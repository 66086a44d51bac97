/*
 * Records a tap on the START_TRADE_IN action made from the shake reveal screen, as a fixed tap
 * analytics event.
 */
package app.buyback.analytics

import analytics.core.AnalyticsEvent
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * It shares its tap name with the error-screen trade-in tap, so only the SHAKE_REVEAL screen name
 * tells them apart.
 */
data object StarTradeInFromRevealTapEvent : TapEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = UiActionEvent.START_TRADE_IN.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.SHAKE_REVEAL.value,
        ),
    ),
),
    AnalyticsEvent
