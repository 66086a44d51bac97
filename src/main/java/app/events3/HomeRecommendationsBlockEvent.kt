/*
 * Describes a recommendations card on the home screen as a parameter list for AbstractListWrapper:
 * five fixed entries, then an optional technical name.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class HomeRecommendationsBlockEvent(
    val position: Int,
    val blockIdentifier: String,
    val technicalName: String?,
) : AbstractListWrapper(mutableListOf(
    AnalyticsParams.screenCategory(ScreenName.HOME),
    AnalyticsParams.screenName(AppScreen.HOME),
    AnalyticsParams.position(position),
    AnalyticsParams.cardType(HomeCardType.HOME_CARD_RECOMMENDATIONS),
    AnalyticsParams.blockIdentifier(blockIdentifier),
).apply {
    /**
     * Skipped on null, so the list then ends with the block identifier.
     */
    if (technicalName != null) {
        add(AnalyticsParams.technicalName(technicalName))
    }
})
