/*
 * Dispatches a payment funnel result to the caller's callbacks.
 */
package app.navigation3

import app.callbacks.PresenterHost
import app.coroutines3.BaseAction
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import com.jalnerio.data.models.payment.PaymentProblemDetail
import app.serialization.LiveDataUtils

fun PresenterHost.route(
    result: BaseAction,
    onRedirectToLastSeenScreen: (possibleError: PaymentProblemDetail?) -> Unit,
    onPaymentCompleted: () -> Unit,
    onPaymentCancelled: () -> Unit
) {
    // Only a Success whose data is a RedirectToLastSeenScreen or a Completed triggers a callback.
    // Any other data is ignored.
    if (result is SuccessResult<*>) {
        when (val data = result.data) {
            is RedirectToLastSeenScreen -> onRedirectToLastSeenScreen(data.possibleError)
            is Completed -> {
                onPaymentCompleted()
                // Runs after onPaymentCompleted and passes the host's viewModelStore2 and the
                // funnel result to LiveDataUtils.
                LiveDataUtils.restoreInstanceState(viewModelStore2, data.paymentFunnelResult)
            }

            else -> {}
        }
    }

    // NoopAction is checked on its own, separately from the Success branch above.
    if (result is NoopAction) {
        onPaymentCancelled()
    }
}
