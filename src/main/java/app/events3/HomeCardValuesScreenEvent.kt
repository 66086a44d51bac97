/*
 * Describes a slider card on the home screen as a parameter list for AbstractListWrapper: four
 * fixed entries, then position, then an optional technical name.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class HomeCardValuesScreenEvent(
    val position: Int,
    val blockIdentifier: String,
    val technicalName: String?,
) : AbstractListWrapper(
    listOf(
        AnalyticsParams.screenCategory(ScreenName.HOME),
        AnalyticsParams.screenName(AppScreen.HOME),
        AnalyticsParams.cardType(HomeCardType.HOME_CARD_SLIDER),
        AnalyticsParams.blockIdentifier(blockIdentifier)
    ).toMutableList().apply {
        add(AnalyticsParams.position(position))
        /**
         * A null technical name yields five entries; otherwise six, with the technical name last.
         */
        if(technicalName != null) {
            add(AnalyticsParams.technicalName(technicalName))
        }
    }
)
