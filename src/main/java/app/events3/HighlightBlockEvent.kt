/*
 * Describes a highlight card on the home screen as a parameter list for AbstractListWrapper: five
 * fixed entries, then an optional technical name.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class HighlightBlockEvent(
    val position: Int,
    val blockIdentifier: String,
    val technicalName: String?,
) : AbstractListWrapper(mutableListOf(
    AnalyticsParams.screenCategory(ScreenName.HOME),
    AnalyticsParams.screenName(AppScreen.HOME),
    AnalyticsParams.position(position),
    AnalyticsParams.cardType(HomeCardType.HOME_CARD_HIGHLIGHT),
    AnalyticsParams.blockIdentifier(blockIdentifier),
).apply {
    /**
     * A null technical name leaves the list at five entries; otherwise it becomes the sixth.
     */
    if(technicalName != null) {
        add(AnalyticsParams.technicalName(technicalName))
    }
})
