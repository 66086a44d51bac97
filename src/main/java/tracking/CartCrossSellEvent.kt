package tracking

import analytics.events2.ScreenViewEvent
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Tap on the cart options' cross-sell screen: the action as tap name, the screen's own parameters
 * (its category and name, from [screenEvent]) and the extra [properties] (the journey).
 */
class CartCrossSellEvent(
    screenEvent: ScreenViewEvent,
    action: UiActionEvent,
    properties: List<AnalyticsParameter>,
) : TapEvent(
    buildList {
        add(AnalyticsParameter(AnalyticsProperty.TAP_NAME, action.value))
        addAll(screenEvent.properties)
        addAll(properties)
    },
)
