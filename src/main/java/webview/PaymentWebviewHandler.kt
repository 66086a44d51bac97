package webview

import android.net.Uri
import app.parcel2.BmCode
import app.parcel2.ParcelableBase
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.parcel2.PaymentMode
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import app.payment.funnel.FunnelAction
import app.payment.funnel.ResumeWithResult
import app.payment3.PaymentState
import paymentcommon.DeeplinkOutcome

/**
 * A payment service provider's side of a hosted payment page: the redirect source that RedirectRouter goes
 * through (app.media.source.MediaResolver is R8's Java form of it, its suspend functions taking a continuation,
 * which Kotlin cannot call). The interface is lost; written from its implementation, payment.flow.PaymentFlowHandler,
 * in this version's types.
 */
interface PaymentWebviewHandler {

    fun getProcessor(): PspCode

    fun setPaymentId(paymentId: PaymentId)

    /** Creates the payment of [checkout] and says where the user goes next (the page to open, or the end). */
    suspend fun handlePaymentResult(checkout: PaymentRequest, paymentMethod: PaymentMethod, options: Valid?, returnUrl: String?): PaymentState

    /** Synchronises the payment once the page has come back to the app with [result]. */
    suspend fun syncPayment(result: Uri, paymentMethodType: ParcelableBase, cartApiModel: BmCode, url: String?, mode: PaymentMode?): FunnelAction

    /** What a URL that the page opens means to the payment (the app's return deeplinks). */
    fun parseDeeplink(uri: Uri): DeeplinkOutcome

    fun createPendingResult(itemGroup: BmCode): ResumeWithResult
}
