/*
 * Builds the screen-view event from a list of analytics parameters; one shared default instance
 * carries this screen's name and category.
 */
package zaltenia

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import tracking.Trackable

internal class ZalteNiaScreenProperties(parameters: List<AnalyticsParameter>) :
    ScreenViewEvent(parameters), Trackable {
    companion object {
        /**
         * Built once when the companion is initialized; every ZalteNiaViewModel reuses this same
         * instance.
         */
        val defaultProperties = ZalteNiaScreenProperties(
            listOfNotNull(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SWAP_INFO.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            )
        )
    }
}
