/*
 * Tap analytics event for the app inbox, built from a list of analytics parameters, with DEFAULT
 * as one shared, fixed instance.
 */
package inbox.tracking

import analytics.events2.TapEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

class InboxTrackingParams : TapEvent, AnalyticsEvent {

    constructor(params: List<AnalyticsParameter>) : super(params)

    companion object {

        // The card count here is always 0, so a real count needs its own instance built through
        // the constructor.
        @JvmField
        val DEFAULT = InboxTrackingParams(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.APP_INBOX.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.APP_INBOX.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUY_SCREEN.value),
                AnalyticsParameter(AnalyticsProperty.CARD_COUNT, 0)
            )
        )
    }
}
