package app.payment.funnel

import paymentcommon.DeeplinkOutcome

/** The page came back with the app's cancel deeplink (PaymentFlowHandler.parseDeeplink). */
class PaymentCancelledResult : DeeplinkOutcome() {
    override fun isAvailable(): Boolean = true
}
