/*
 * Handles a button tap in a payment webview dialog, choosing the action by a fixed caseIndex.
 * Leave sends an analytics event, logs and redirects to the last screen. Continue only logs and
 * sends an event. Any other index dismisses the message.
 */
package app.webview

import analytics5.DiscardContinuePaymentTapEvent
import analytics5.DiscardLeavePaymentTapEvent
import app.animation.shape.sendScreenEvent
import app.logging.util.log
import app.webview3.PaymentRedirectViewModel

/**
 * Modal action callbacks for the payment webview dialogs.
 * caseIndex 0 = leave (cancel), 1 = continue, else dismiss the message.
 */
class WebviewModalAction(
    val presenter: PaymentRedirectViewModel,
    val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            // The event is sent before the redirect, while the presenter still holds the payment
            // parameters.
            0 -> {
                sendScreenEvent(presenter, DiscardLeavePaymentTapEvent(presenter.params.paymentMethod.bmCode))
                presenter.logger.log("Webview - Modal did fail (cancel)")
                presenter.redirectToLastScreen(null)
            }
            // Continue neither redirects nor dismisses here.
            1 -> {
                presenter.logger.log("Webview - Discard confirmation displayed")
                sendScreenEvent(presenter, DiscardContinuePaymentTapEvent(presenter.params.paymentMethod.bmCode))
            }
            else -> presenter.dismissMessage()
        }
    }
}
