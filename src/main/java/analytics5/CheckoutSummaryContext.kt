/*
 * Models the continue tap on the checkout summary screen as a tap event with fixed parameters.
 */
package analytics5

import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import analytics.events2.TapEvent

class CheckoutSummaryContext(params: List<AnalyticsParameter>) : TapEvent(params) {
    companion object {
        /**
         * Built once when the companion initialises and shared by every caller, so these three
         * parameters never vary.
         */
        val summaryParams = CheckoutSummaryContext(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.CHECKOUT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.CHECKOUT_SUMMARY.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CONTINUE.value)
            )
        )
    }
}
