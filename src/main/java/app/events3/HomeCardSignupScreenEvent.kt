/*
 * Describes the static signup card on the home screen, whose block identifier is always "signup";
 * only the position varies between instances.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class HomeCardSignupScreenEvent(
    val position: Int
) : AbstractListWrapper(
    listOf(
        AnalyticsParams.screenCategory(ScreenName.HOME),
        AnalyticsParams.screenName(AppScreen.HOME),
        AnalyticsParams.cardType(HomeCardType.HOME_CARD_STATIC),
        AnalyticsParams.blockIdentifier("signup")
    ).toMutableList().apply {
        /**
         * Position is appended last, after the four fixed entries.
         */
        add(AnalyticsParams.position(position))
    }
)
