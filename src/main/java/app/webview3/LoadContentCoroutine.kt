/*
 * Queries the redirect through useCases with the data code, the coupon and the payment method's
 * bmCode, and hands a finished result on as a completed payment result coming from the web view.
 */
package app.webview3

import app.navigation3.Completed
import app.payment.funnel.ResumeWithResult as FinishedAction
import app.payment.result.handlePaymentResult

internal suspend fun PaymentRedirectViewModel.loadContent(
    dataSc: Int,
    couponCode: String,
) = with(
    receiver = useCases,
) {
    val purchaseTotal = params
        .paymentMethod
        .bmCode

    when (
        val result = queryRedirect(dataSc, couponCode, purchaseTotal)
    ) {
        is FinishedAction -> handlePaymentResult(
            currentFamily = Completed(result.funnelResult),
            isFromWebView = true,
        )
    }
}
