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
 * Kinds 6 and 9 of the R8-merged lambda group payment.checkout.CheckoutCallbackThunk (submit),
 * moved out unchanged: no file constructs them (kept there: 0, CheckoutLoadCoroutine; 1-5,
 * CheckoutActionLambda kinds 0 and 3; 7, 8 and the last branch (10), PaymentMethodsViewModel's rows).
 * Kept out of the build.
 */
class LostCheckoutCallbackThunk(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> owner.submitPayment()
            // Kinds 6 and 9 both submit the payment.
            9 -> owner.submitPayment()
        }
    }
}
