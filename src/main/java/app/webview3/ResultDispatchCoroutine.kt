/*
 * Resolves the next payment action for the given Hpp params and acts on it. POST and GET payments
 * redirect to their url, and POST also carries its payment data. A retry returns to the last
 * screen with the error detail. An ended payment is handed on as a completed result, and any other
 * action throws IllegalArgumentException.
 */
package app.webview3

import app.labels.GetRequest as GetRedirect
import app.labels.PostRequest as PostRedirect
import app.navigation3.Completed
import app.navigation3.Hpp
import app.payment.result.handlePaymentResult
import app.payment3.GetPayment
import app.payment3.PaymentEnded
import app.payment3.PostPayment
import app.payment3.RetryPayment

/**
 * A missing issuer sends a null id to resolveRedirect.
 */
internal suspend fun PaymentRedirectViewModel.dispatchResult(
    params: Hpp,
) = when (
    val paymentAction = useCases.resolveRedirect(
        params.paymentMethod,
        params.coupon,
        params.request,
        params.issuer?.id,
    )
) {
    is PostPayment -> redirect(
        PostRedirect(
            paymentAction.redirectUrl,
            paymentAction.paymentData,
        ),
    )

    is GetPayment -> redirect(
        GetRedirect(
            paymentAction.redirectUrl,
        ),
    )

    is RetryPayment -> redirectToLastScreen(cta = paymentAction.errorDetail)

    is PaymentEnded -> handlePaymentResult(
        currentFamily = Completed(paymentAction.funnelResult),
        isFromWebView = true,
    )

    else -> throw IllegalArgumentException("Unknown payment action: $paymentAction")
}
