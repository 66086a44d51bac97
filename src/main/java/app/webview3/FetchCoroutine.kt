/*
 * Resolves the page the payment web view was sent back to and routes by the answer. A continue
 * action is handed on as a completed payment result from the web view. A retry action returns to
 * the last screen with its reason as the call to action.
 */
package app.webview3

import android.net.Uri
import app.navigation3.Auto
import app.navigation3.Completed
import app.navigation3.Post
import app.parcel2.PaymentMode
import app.payment.funnel.Continue as ContinueAction
import app.payment.funnel.Retry as RetryAction
import app.payment.result.handlePaymentResult

internal suspend fun PaymentRedirectViewModel.fetchContent(
    referrer: Uri?,
    lastScreen: PaymentMode?,
) {
    // The payment method is split here: its type and its code.
    val purchaseAmount = params.paymentMethod.type
    val validationId = params.paymentMethod.bmCode

    // requireNotNull throws IllegalArgumentException for a null referrer before the use case runs.
    when (
        val resolution = useCases.resolveUri(
            requireNotNull(referrer),
            purchaseAmount,
            validationId,
            // Post data only exists for automatic POST redirections
            (params as? Auto)
                ?.let { it.redirection as? Post }
                ?.paymentData,
            lastScreen,
        )
    ) {
        is ContinueAction -> handlePaymentResult(
            currentFamily = Completed(resolution.result),
            isFromWebView = true,
        )

        is RetryAction -> redirectToLastScreen(
            cta = resolution.reason,
        )
    }
}
