package clicks

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * A tap on a screen's close button, reported under the screen's name and category (the search
 * category screen sends it when it is closed).
 * Guess: no caller names the tap; it is reported as a close, the one tap that sends it.
 */
class ScreenTapEvent(screenName: AppScreen, screenCategory: ScreenName) : TapEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, screenCategory.value),
        AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CLOSE.value),
    )
)
