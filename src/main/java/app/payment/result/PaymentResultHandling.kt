package app.payment.result

import app.logging.util.log
import app.navigation3.Completed
import app.serialization.LiveDataUtils
import app.webview3.PaymentRedirectViewModel

/**
 * The payment page's payment has ended with [currentFamily]: its screen ends with it, and the payment methods
 * sheet that opened the page routes it (CheckoutActionLambda kind 0, PresenterHost.route). Guess: the helper is
 * lost; [isFromWebView] only labels the log line.
 */
internal fun PaymentRedirectViewModel.handlePaymentResult(currentFamily: Completed, isFromWebView: Boolean) {
    logger.log("Webview - Payment ended (from the web view: $isFromWebView)")
    LiveDataUtils.finishWithResult(state, currentFamily)
}
