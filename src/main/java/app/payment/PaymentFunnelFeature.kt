package app.payment

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * The payment funnel's feature logger, in the form of the other checkout loggers
 * (CheckoutRecapFeature.checkoutRecap): one shared instance, [paymentFunnel].
 */
class PaymentFunnelFeature private constructor() :
    BaseLogger(LogIdentifier("payment-funnel", "com.jalnerio.ecommerce.payment.funnel")) {

    companion object {
        @JvmField
        val paymentFunnel = PaymentFunnelFeature()
    }
}
