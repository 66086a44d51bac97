/*
 * Defines the screen-view event for the billing address screen in the checkout category. It is
 * kept as one companion instance with two fixed parameters: category and screen name.
 */
package analytics5

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

class BillingAddressScreenEvent(
    eventParams: List<AnalyticsParameter>
) : ScreenViewEvent(eventParams) {
    companion object {
        /**
         * Unlike the tap events, this has no tap name. It is built once at class initialization
         * and shared by every caller.
         */
        val event = BillingAddressScreenEvent(
            eventParams = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.CHECKOUT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MY_BILLING_ADDRESS.value
                )
            )
        )
    }
}
