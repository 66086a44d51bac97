package app.payment.funnel

import paymentcommon.DeeplinkOutcome

/** The page came back with the app's success deeplink (PaymentFlowHandler.parseDeeplink). */
class PaymentSuccessDeeplink : DeeplinkOutcome() {
    override fun isAvailable(): Boolean = true
}
