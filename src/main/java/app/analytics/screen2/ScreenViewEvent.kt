package app.analytics.screen2

import analytics.events2.TapEvent
import analytics.core.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter

/**
 * Tap event sent as a flat list of analytics parameters.
 */
class ScreenTapEvent(parameters: List<AnalyticsParameter>) : TapEvent(parameters), AnalyticsEvent {

    /**
     * A tap event carrying the screen category and screen name of [screenEvent], the tap name
     * and the review position.
     *
     * @param screenEvent Screen on which the tap happened.
     * @param position Position of the tapped review.
     * @param name The name of the tap event to be sent
     */
    constructor(
        screenEvent: ScreenViewEvent,
        position: Int,
        name: String,
    ) :
        this(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, screenEvent.findScreenCategory().value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenEvent.findScreenName().value),
                AnalyticsParameter(
                    AnalyticsProperty.TAP_NAME,
                    name
                ),
                AnalyticsParameter(
                    AnalyticsProperty.REVIEW_POSITION,
                    position
                )
            )
        )
}
