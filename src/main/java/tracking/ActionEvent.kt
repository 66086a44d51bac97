package tracking

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.BuybackOfferReason
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Tap on an end-of-diagnostic screen: the action as tap name, the screen, the END_DIAG category and,
 * when given, the reason as scenario.
 */
abstract class ActionEvent(
    action: UiActionEvent,
    screenName: AppScreen,
    reason: BuybackOfferReason?,
) : TapEvent(
    buildList {
        add(AnalyticsParameter(AnalyticsProperty.TAP_NAME, action.value))
        add(AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value))
        add(AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.END_DIAG.value))
        // A null reason leaves the scenario out rather than sending an empty value.
        reason?.let { add(AnalyticsParameter(AnalyticsProperty.SCENARIO, it.value)) }
    },
)
