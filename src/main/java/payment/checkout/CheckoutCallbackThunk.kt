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

class CheckoutCallbackThunk(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 is the retry action of the load error screen.
            0 -> owner.viewModelScope.launch { loadCheckout(owner, false) }
            // Kinds 1, 2 and 5 dismiss the dialog built with that kind.
            1 -> owner.dialogState.value = null
            2 -> owner.dialogState.value = null
            3 -> UiComposables.dismiss(owner.webDirectionNav)
            4 -> owner.logger.stop()
            5 -> owner.dialogState.value = null
            6 -> owner.submitPayment()
            // The order summary is built from the coupon currently held by the coupon channel.
            7 -> AppHelpers.present(owner, OrderSummaryModel(owner.resources.getString(StringResourceIds.checkout_payment_back_cta), (owner.couponReceiver as ResultChannelHolder).coupon))
            8 -> LiveDataUtils.navigate(owner, owner.navigationEvents, DefaultPaymentMethod.instance)
            // Kinds 6 and 9 both submit the payment.
            9 -> owner.submitPayment()
            else -> owner.viewModelScope.launch { refreshCheckout(owner) }
        }
    }
}
