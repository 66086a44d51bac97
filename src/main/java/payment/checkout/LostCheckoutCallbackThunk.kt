package payment.checkout

import androidx.lifecycle.viewModelScope
import app.favorites2.UiComposables
import app.helpers.AppHelpers
import app.channel.ResultChannelHolder
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch
import payment.methods.DefaultPaymentMethod
import payment.methods.OrderSummaryModel

/**
 * Kinds 1-6 and 9 of the R8-merged lambda group payment.checkout.CheckoutCallbackThunk
 * (dialog dismissals, web view dismissal, logger stop, submit), moved out unchanged: no file
 * constructs them (1-5 were built only by the kept-out kinds of CheckoutActionLambda; kept there:
 * 0, CheckoutLoadCoroutine; 7, 8 and the last branch (10), PaymentMethodsViewModel's rows).
 * Kept out of the build.
 */
class LostCheckoutCallbackThunk(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 1, 2 and 5 dismiss the dialog built with that kind.
            1 -> owner.pendingDialog.k(null)
            2 -> owner.pendingDialog.k(null)
            3 -> UiComposables.dismiss(owner.webDirectionNav)
            4 -> owner.logger.stop()
            5 -> owner.pendingDialog.k(null)
            6 -> owner.submitPayment()
            // Kinds 6 and 9 both submit the payment.
            9 -> owner.submitPayment()
        }
    }
}
