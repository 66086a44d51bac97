/*
 * Tap event for a category on the buyback home, with tap name "<category>_start", for example
 * "laptop_start", on the buyback journey.
 */
package app.buyback.home

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.params.AnalyticsParameter
import app.tracking.TrackedEvent

data class HomeCategoryBuyBackEvent(val category: String) : TapEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME_BUYBACK.value),
        AnalyticsParameter(AnalyticsProperty.TAP_NAME, "${category}_start"),
        AnalyticsParameter(AnalyticsProperty.JOURNEY, FlowOrigin.BUYBACK.value)
    )
), TrackedEvent
