/*
 * Tap event that is also a TrackedEvent. Each of its constructors assembles a fixed parameter list
 * and passes it to TapEvent. Screen-level taps name the search action, home card taps name the CTA
 * card action along with position and card type, and the badge form records an inbox tap.
 */
package app.analytics.screen

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.tracking.TrackedEvent
import analytics.events2.TapEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams

class SearchScreenParams : TapEvent, TrackedEvent {

    constructor(screenName: AppScreen, screenCategory: ScreenName) : super(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, screenCategory.value),
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SEARCH.value)
        )
    )

    /**
     * Highlight card on the home screen, identified by the given block identifier and position.
     */
    constructor(category: ScreenName, blockIdentifier: String, position: Int) : super(
        listOf(
            AnalyticsParams.screenCategory(category),
            AnalyticsParams.screenName(AppScreen.HOME),
            AnalyticsParams.tapName(UiActionEvent.CTA_CARD),
            AnalyticsParams.blockIdentifier(blockIdentifier),
            AnalyticsParams.position(position),
            AnalyticsParams.cardType(HomeCardType.HOME_CARD_HIGHLIGHT)
        )
    )

    /**
     * Static home card whose block identifier is fixed to signup, so only the category and
     * position vary.
     */
    constructor(category: ScreenName, position: Int) : super(
        listOf(
            AnalyticsParams.screenCategory(category),
            AnalyticsParams.screenName(AppScreen.HOME),
            AnalyticsParams.tapName(UiActionEvent.CTA_CARD),
            AnalyticsParams.position(position),
            AnalyticsParams.blockIdentifier("signup"),
            AnalyticsParams.cardType(HomeCardType.HOME_CARD_STATIC)
        )
    )

    /**
     * Records whether the inbox badge was showing, stored as a Boolean parameter rather than a
     * string value.
     */
    constructor(badge: Boolean) : super(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HOME.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME.value),
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.APP_INBOX.value),
            AnalyticsParameter(AnalyticsProperty.BADGE, badge)
        )
    )

    constructor(list: List<AnalyticsParameter>) : super(list)

}
