/*
 * Describes the modular cards block on the home screen with the constant block identifier
 * "ModularCardsBlock"; position is the only required input.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class ModularCardsEvent(
    val position: Int,
    val technicalName: String?,
) : AbstractListWrapper(mutableListOf(
    AnalyticsParams.screenCategory(ScreenName.HOME),
    AnalyticsParams.screenName(AppScreen.HOME),
    AnalyticsParams.position(position),
    AnalyticsParams.cardType(HomeCardType.HOME_CARD_MODULAR),
    AnalyticsParams.blockIdentifier("ModularCardsBlock"),
).apply {
    /**
     * The technical name becomes a sixth entry only when it is present.
     */
    if (technicalName != null) {
        add(AnalyticsParams.technicalName(technicalName))
    }
})
