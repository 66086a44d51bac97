/*
 * Builds one shared tap event for closing the checkout summary, with category, screen name and tap
 * name as its parameters.
 */
package analytics5

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Close tap on the checkout summary (its tap name is the close action).
 */
class CheckoutSummaryCloseEvent(
    eventParams: List<AnalyticsParameter>
) : TapEvent(eventParams) {
    /**
     * listOfNotNull receives three non-null parameters, so nothing is dropped. The list keeps all
     * three in order, just as listOf would.
     */
    companion object {
        /**
         * Single shared instance with fixed parameters.
         */
        val event = CheckoutSummaryCloseEvent(
            eventParams = listOfNotNull(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.CHECKOUT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.CHECKOUT_SUMMARY.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = UiActionEvent.CLOSE.value
                )
            )
        )
    }
}
