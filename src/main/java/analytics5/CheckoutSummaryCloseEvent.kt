package analytics5

import event.AnalyticsEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Close tap on the checkout summary, sent as a plain analytics event rather than a tap event.
 */
class CheckoutSummaryCloseEvent(
    eventParams: List<AnalyticsParameter>
) : AnalyticsEvent(eventParams) {
    companion object {
        /**
         * Single shared instance with fixed parameters; it uses D_2.j where sibling events use
         * D_2.h.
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
