/*
 * Turns a payment outcome's screen, transaction id, price, shipping tier and payment method code
 * into one ordered screen view parameter list, and also marks the event as a TransactionEvent.
 */
package analytics5

import app.parcel2.BmCode
import app.model7.Price2
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import analytics.events2.ScreenViewEvent
import home.ui.content.AnalyticsMappers
import app.analytics8.ScreenName
import analytics.tracking.TransactionEvent

/**
 * Every subclass reports under the thank-you category, and the price becomes separate amount and
 * currency parameters; listOfNotNull drops a null failure reason.
 */
abstract class PaymentScreenEvent(
    screen: AppScreen,
    transactionId: String,
    failureReason: CharSequence?,
    value: Price2,
    shippingTier: String,
    paymentMethodCode: BmCode
) : ScreenViewEvent(
    listOfNotNull(
        AnalyticsParams.screenCategory(ScreenName.THANK_YOU),
        AnalyticsParams.screenName(screen),
        AnalyticsParameter(AnalyticsProperty.TRANSACTION_ID, transactionId),
        AnalyticsParams.price(value.amount),
        AnalyticsParams.priceCurrency(value.currencyCode),
        AnalyticsParameter(AnalyticsProperty.SHIPPING_TIER, shippingTier),
        AnalyticsMappers.paymentMethodCode(paymentMethodCode),
        // The failure reason is only reported when one is given
        failureReason?.let { AnalyticsParameter(AnalyticsProperty.FAILURE_REASON, it) },
    )
), TransactionEvent
