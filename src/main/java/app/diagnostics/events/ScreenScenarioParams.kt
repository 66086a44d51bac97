/*
 * Builds a scenario auto event whose parameter list starts with four fixed entries: event name,
 * screen, the END_DIAG category and the buyback offer reason.
 */
package app.diagnostics.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.BuybackOfferReason
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * A null params list adds nothing; otherwise its entries are appended after the fixed four, so
 * repeated properties are kept rather than replaced.
 */
class ScreenScenarioParams(
    screenName: AppScreen,
    scenario: BuybackOfferReason,
    params: List<AnalyticsParameter>?
) : AutoEvent(
    mutableListOf(
        AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.SCENARIO.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.END_DIAG.value),
        AnalyticsParameter(AnalyticsProperty.SCENARIO, scenario.value)
    ).apply { params?.let { addAll(it) } }
)
