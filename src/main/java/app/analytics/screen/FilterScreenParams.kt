/*
 * Screen-view event whose shared FILTER instance carries the filter screen's category and name.
 * Other instances can be built from any parameter list.
 */
package app.analytics.screen

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter

class FilterScreenParams(list: List<AnalyticsParameter>) : ScreenViewEvent(list) {

    companion object {
        val FILTER = FilterScreenParams(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.FILTER.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FILTER.value),
            )
        )
    }
}
