package app.payment.funnel

import paymentcommon.DeeplinkOutcome

/**
 * Another URL than the return deeplinks: [isAppUrl] when it is under the app's scheme (an unknown path), which
 * the page then does not load (PaymentFlowHandler.parseDeeplink).
 */
data class DeeplinkResult(val isAppUrl: Boolean) : DeeplinkOutcome() {
    override fun isAvailable(): Boolean = isAppUrl
}
