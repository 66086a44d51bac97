/*
 * Defines the tap event for deleting a search and exposes one shared, prebuilt instance. Its fixed
 * parameters name the search screen and category, the delete-search tap and the historic search
 * type. They are passed to TapEvent unchanged.
 */
package app.analytics.events4

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.SortCriterion
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

class DeleteSearchTapEvent(parameters: List<AnalyticsParameter>) : TapEvent(parameters) {

    companion object {

        /**
         * Built once in the companion, so callers reuse this single instance instead of creating
         * their own.
         */
        val deleteSearch = DeleteSearchTapEvent(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DELETE_SEARCH.value),
                AnalyticsParameter(AnalyticsProperty.SEARCH_TYPE, SortCriterion.HISTORIC.value),
            )
        )
    }
}
