/*
 * Describes the classic content card on the home screen as five fixed parameters whose block
 * identifier is the constant "braze_content_card"; only the position varies.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class HomeContentCardBlockEvent(
    val position: Int
) : AbstractListWrapper(
    listOf(
        AnalyticsParams.screenCategory(ScreenName.HOME),
        AnalyticsParams.screenName(AppScreen.HOME),
        AnalyticsParams.position(position),
        AnalyticsParams.cardType(HomeCardType.HOME_CONTENT_CARD_CLASSIC),
        AnalyticsParams.blockIdentifier("braze_content_card")
    )
)
