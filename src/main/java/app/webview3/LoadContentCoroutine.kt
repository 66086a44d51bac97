package app.webview3

import app.navigation3.Completed
import app.payment.result.handlePaymentResult

/**
 * The redirect query always answers a finished action, whose result is handled as completed.
 */
internal suspend fun PaymentRedirectViewModel.loadContent(
    dataSc: Int,
    couponCode: String,
) = with(
    receiver = useCases,
) {
    val purchaseTotal = params
        .paymentMethod
        .bmCode

    val result = queryRedirect(dataSc, couponCode, purchaseTotal)
    handlePaymentResult(
        currentFamily = Completed(result.funnelResult),
        isFromWebView = true,
    )
}
