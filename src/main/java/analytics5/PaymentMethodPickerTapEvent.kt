/*
 * Records the payment method picker tap on the payment info screen in checkout, carrying the
 * payment method code.
 */
package analytics5

import app.parcel2.BmCode
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import analytics.events2.TapEvent
import home.ui.content.AnalyticsMappers
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

/**
 * Built with listOf rather than listOfNotNull, so all four entries are kept as the helpers return
 * them.
 */
data class PaymentMethodPickerTapEvent(
    val paymentMethodCode: BmCode
) : TapEvent(
    properties = listOf(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.PAYMENT_INFO),
        AnalyticsParams.tapName(UiActionEvent.PAYMENT_METHOD_PICKER),
        AnalyticsMappers.paymentMethodCode(paymentMethodCode)
    ) as List<AnalyticsParameter>
)
