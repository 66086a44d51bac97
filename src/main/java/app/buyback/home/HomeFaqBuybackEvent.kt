/*
 * Tap event for the buyback home's FAQ button; the single shared faq instance carries the screen
 * name, the FAQ tap name and the buyback journey, and is what BuybackHomeViewModel.openFaq sends.
 */
package app.buyback.home

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.tracking.TrackedEvent

class HomeFaqBuybackEvent(params: List<AnalyticsParameter>) : TapEvent(params), TrackedEvent {
    companion object {
        val faq = HomeFaqBuybackEvent(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME_BUYBACK.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.FAQ.value),
                AnalyticsParameter(AnalyticsProperty.JOURNEY, FlowOrigin.BUYBACK.value)
            )
        )
    }
}
