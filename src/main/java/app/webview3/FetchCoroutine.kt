package app.webview3

import android.net.Uri
import app.navigation3.Auto
import app.navigation3.Completed
import app.navigation3.Post
import app.parcel2.PaymentMode
import app.payment.funnel.ContinueAction
import app.payment.funnel.RetryAction
import app.payment.result.handlePaymentResult

internal suspend fun PaymentRedirectViewModel.fetchContent(
    referrer: Uri?,
    lastScreen: PaymentMode?,
) {
    // The price pair is split here: the first part is the amount and the second part is the
    // validation id.
    val purchaseAmount = params.getPrice().firstPart
    val validationId = params.getPrice().secondPart

    when (
        val resolution = useCases.resolveUri(
            referrer = referrer,
            purchaseAmount = purchaseAmount,
            validationId = validationId,
            // Post data only exists for automatic POST redirections
            postData = (params as? Auto)
                ?.let { it.redirection as? Post }
                ?.paymentData,
            lastScreen = lastScreen,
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
