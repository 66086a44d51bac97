package analytics5

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.analytics8.ScreenName
import app.params.AnalyticsParams
import parcel2.PaymentMethodCode
import home.ui.content.AnalyticsMappers
import kotlin.collections.D_2

/**
 * Pay tap on the credit card screen; same parameters as CheckoutPayTapEvent except the screen
 * name.
 */
data class CreditCardPayTapEvent(
    val paymentMethodCode: PaymentMethodCode
) : TapEvent(
    eventParams = D_2.h(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.CREDIT_CARD_PAYMENT),
        AnalyticsParams.tapName(UiActionEvent.PAY),
        AnalyticsMappers.paymentMethodParameter(paymentMethodCode)
    ),
)
