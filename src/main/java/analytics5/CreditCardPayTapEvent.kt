/*
 * Describes the pay tap on the credit card payment screen. It adds the payment method parameter
 * after category, screen name and tap name.
 */
package analytics5

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.analytics8.ScreenName
import app.params.AnalyticsParams
import app.parcel2.BmCode as PaymentMethodCode
import home.ui.content.AnalyticsMappers

/**
 * As a data class, its generated equality and hashing use paymentMethodCode only.
 */
data class CreditCardPayTapEvent(
    val paymentMethodCode: PaymentMethodCode
) : TapEvent(
    properties = listOf(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.CREDIT_CARD_PAYMENT),
        AnalyticsParams.tapName(UiActionEvent.PAY),
        AnalyticsMappers.paymentMethodParameter(paymentMethodCode)
    ),
)
