/*
 * Reports the leave-payment tap on the discard payment alert in checkout.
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
 * Its parameters match the continue event's except for the tap name, so that value alone tells the
 * two choices apart.
 */
data class DiscardLeavePaymentTapEvent(
    val paymentMethodCode: BmCode
) : ScreenViewEvent(
    properties = listOfNotNull(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.DISCARD_PAYMENT_ALERT),
        AnalyticsParams.tapName(UiActionEvent.LEAVE_PAYMENT),
        AnalyticsMappers.paymentMethodCode(paymentMethodCode)
    )
)
