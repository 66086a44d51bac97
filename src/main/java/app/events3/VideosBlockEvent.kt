/*
 * Describes the videos block on the home screen with the constant block identifier "VideosBlock";
 * position is the only required input.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class VideosBlockEvent(
    val position: Int,
    val technicalName: String?,
) : AbstractListWrapper(mutableListOf(
    AnalyticsParams.screenCategory(ScreenName.HOME),
    AnalyticsParams.screenName(AppScreen.HOME),
    AnalyticsParams.position(position),
    AnalyticsParams.cardType(HomeCardType.HOME_CARD_VIDEOS),
    AnalyticsParams.blockIdentifier("VideosBlock"),
).apply {
    /**
     * The technical name is appended as a sixth entry only when it is not null.
     */
    if (technicalName != null) {
        add(AnalyticsParams.technicalName(technicalName))
    }
})
