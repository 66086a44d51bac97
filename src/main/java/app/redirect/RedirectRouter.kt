/*
 * Routes redirect-based payment steps to an optional redirect source. When none is injected, each
 * call falls back to a success outcome instead of resolving anything.
 */
package app.redirect

import android.net.Uri
import app.parcel2.BmCode
import app.parcel2.PaymentMethod
import app.parcel2.PaymentMode
import app.parcel2.PaymentRequest
import app.parcel2.PaymentResultSuccess
import app.parcel2.ParcelableBase as RedirectDetails
import app.parcel2.Valid
import app.payment.funnel.Continue as ContinueAction
import app.payment.funnel.FunnelAction
import app.payment.funnel.ResumeWithResult as ResumeWithResultAction
import app.payment3.PaymentState
import app.payment3.PaymentEnded
import payment2.ChromeCustomTabsChecker
import webview.PaymentWebviewHandler as RedirectSource

class RedirectRouter(
    val redirectSource: RedirectSource?,
    val canRedirectToChromeCustomTabsUseCase: ChromeCustomTabsChecker
) {

    /**
     * Delegates result handling to the source; a null source, or a null result from it, gives
     * PaymentEnded with a success result.
     */
    suspend fun resolveRedirect(
        paymentMethod: PaymentMethod,
        valid: Valid?,
        request: PaymentRequest,
        paymentData: String?): PaymentState {
        return redirectSource?.handlePaymentResult(
            request, paymentMethod, valid, paymentData
        ) ?: PaymentEnded(PaymentResultSuccess)
    }

    /**
     * Only bmCode reaches the source, while resultCode and resultData are not read here; without a
     * source it resumes with a success result.
     */
    suspend fun queryRedirect(
        resultCode: Int,
        resultData: String,
        bmCode: BmCode): ResumeWithResultAction =
        redirectSource?.createPendingResult(bmCode) ?: ResumeWithResultAction(PaymentResultSuccess)

    /**
     * Forwards the URI and redirect details to the source for syncing, and continues the funnel
     * with a success result when nothing comes back.
     */
    suspend fun resolveUri(
        uri: Uri,
        redirectDetails: RedirectDetails,
        request: BmCode,
        paymentData: String?,
        paymentMode: PaymentMode?
    ): FunnelAction = redirectSource?.syncPayment(uri, redirectDetails, request, paymentData, paymentMode) ?: ContinueAction(PaymentResultSuccess)
}
