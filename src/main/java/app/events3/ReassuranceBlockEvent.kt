/*
 * Describes the reassurance block on the home screen with the constant block identifier
 * "ReassuranceBlock"; position is the only required input.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class ReassuranceBlockEvent(
    val position: Int,
    val technicalName: String?,
) : AbstractListWrapper(mutableListOf(
    AnalyticsParams.screenCategory(ScreenName.HOME),
    AnalyticsParams.screenName(AppScreen.HOME),
    AnalyticsParams.position(position),
    AnalyticsParams.cardType(HomeCardType.HOME_CARD_REASSURANCE),
    AnalyticsParams.blockIdentifier("ReassuranceBlock"),
).apply {
    /**
     * On null the list keeps its five fixed entries; otherwise the technical name is appended as
     * the sixth.
     */
    if(technicalName != null) {
        add(AnalyticsParams.technicalName(technicalName))
    }
})
