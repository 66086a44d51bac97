/*
 * Reports the continue-payment tap on the discard payment alert in checkout, with the payment
 * method code.
 */
package analytics5

import app.parcel2.BmCode
import app.params.AnalyticsParams
import analytics.events2.ScreenViewEvent
import home.ui.content.AnalyticsMappers
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

/**
 * If the mapper returns null for the code, listOfNotNull omits that entry.
 */
data class DiscardContinuePaymentTapEvent(
    val paymentMethodCode: BmCode
) : ScreenViewEvent(
    properties = listOfNotNull(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.DISCARD_PAYMENT_ALERT),
        AnalyticsParams.tapName(UiActionEvent.CONTINUE_PAYMENT),
        AnalyticsMappers.paymentMethodCode(paymentMethodCode)
    )
)
