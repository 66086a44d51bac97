/*
 * Defines one shared screen-view event for the legal information screen. It carries two
 * parameters, the MY_ACCOUNT screen category and the LEGAL_INFOS screen name, which are handed to
 * ScreenViewEvent.
 */
package tracking.screen

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class LegalInfosScreenParams(params: List<AnalyticsParameter>) :
    ScreenViewEvent(params) {
    companion object {
        val legalInfos = LegalInfosScreenParams(
            params = listOf(
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_CATEGORY,
                    ScreenName.MY_ACCOUNT.value
                ),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LEGAL_INFOS.value)
            )
        )
    }
}
