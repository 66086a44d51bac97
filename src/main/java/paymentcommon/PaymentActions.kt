package paymentcommon

import app.flow.state.FailureState
import app.flow.state.InvalidCartError
import app.flow.state.UnavailableInsuranceError
import app.flow.state.UnavailableProductError
import app.parcel2.BmCode
import app.parcel2.Completed
import app.parcel2.ParcelableEntity
import app.parcel2.PaymentId
import app.parcel2.UnavailableInsurance
import app.parcel2.UnavailableProduct
import app.parcel2.UnspecifiedCartError
import app.payment3.PaymentEnded
import app.payment3.PaymentState
import webview.PaymentWebviewHandler

/**
 * The payment needs no page (or could not be created): the funnel ends on the payment's status, read from the
 * payment's result. Guess: the helper is lost; it ends with the funnel result that the handler's other ends give,
 * Completed (PaymentFlowHandler.syncPayment).
 */
fun createStatusAction(handler: PaymentWebviewHandler, paymentId: PaymentId?, paymentMethod: BmCode): PaymentState =
    PaymentEnded(Completed(paymentId, paymentMethod, handler.getProcessor()))

/**
 * The funnel result of a refused payment creation (PaymentProcessor's functional errors). Guess: the mapper is
 * lost; each error state has the funnel result of its name.
 */
fun FailureState.toPaymentSource(): ParcelableEntity = when (this) {
    is UnavailableInsuranceError -> UnavailableInsurance(exception)
    is UnavailableProductError -> UnavailableProduct(exception)
    is InvalidCartError -> UnspecifiedCartError(exception)
    else -> throw IllegalArgumentException("Unknown failure: $this")
}
