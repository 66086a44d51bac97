/*
 * Records the view of the discard payment alert in checkout, with the payment method code.
 */
package analytics5

import app.parcel2.BmCode
import app.params.AnalyticsParams
import analytics.events2.ScreenViewEvent
import home.ui.content.AnalyticsMappers
import app.analytics8.AppScreen
import app.analytics8.ScreenName

/**
 * Shares its screen category and name with both discard tap events, which add only a tap name.
 */
data class DiscardPaymentAlertScreenEvent(
    val paymentMethodCode: BmCode
) : ScreenViewEvent(
    properties = listOfNotNull(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.DISCARD_PAYMENT_ALERT),
        AnalyticsMappers.paymentMethodCode(paymentMethodCode)
    )
)
