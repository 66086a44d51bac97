package buyback.events

import app.tracking.TrackedEvent as AnalyticsEvent
import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Tap event for going to recycling from buyback. The tap name is always sent; screen name and
 * journey are each added only when non-null, so absent values never appear.
 * Guess: the second supertype is the tracked-event marker, as on the other buyback tap events.
 */
data class BuybackStartZenneLiaTapEvent (
    val screenName: AppScreen?,
    val journey: FlowOrigin?
) : TapEvent(
    buildList<AnalyticsParameter> {
        add(AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUYBACK_GO_TO_RECYCLING.value))
        screenName?.let { screenName ->
            add(AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value))
        }
        journey?.let { journey ->
            add(AnalyticsParameter(AnalyticsProperty.JOURNEY, journey.value))
        }
    }
),
    AnalyticsEvent
