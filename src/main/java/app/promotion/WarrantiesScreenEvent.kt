/*
 * Provides one shared screen-view event for the warranties info screen, filed under the product
 * screen category.
 */
package app.promotion

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class WarrantiesScreenEvent(data: List<AnalyticsParameter>) :
    ScreenViewEvent(data) {
    companion object {
        @JvmField
        val WARRANTIES_SCREEN_EVENT: WarrantiesScreenEvent = WarrantiesScreenEvent(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.WARRANTIES_INFO.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value)
            )
        )
    }
}
