package payment.checkout

import androidx.lifecycle.viewModelScope
import app.channel.ResultChannelHolder
import app.helpers.AppHelpers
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
            // Kinds 1, 2 and 5 dismiss the dialog built with that kind (CheckoutActionLambda 0 and 3).
            1 -> owner.dialogState.value = null
            2 -> owner.dialogState.value = null
            // Kind 3 closes the sheet behind the web view, kind 4 stops the logger.
            3 -> LiveDataUtils.trigger(owner.dismissRequests)
            4 -> owner.stopLogger()
            5 -> owner.dialogState.value = null
            // Guess: the rows named for kinds 7, 8 and 10 follow PaymentMethodsViewModel; the
            // original mapping is lost.
            // Kind 7 (the order summary row) opens the order summary with the coupon currently
            // held by the coupon channel.
            7 -> AppHelpers.navigateWithDefaults(owner, OrderSummaryModel(owner.resources.getString(StringResourceIds.checkout_payment_back_cta), (owner.couponReceiver as ResultChannelHolder).coupon))
            // Kind 8 (the empty coupon row) navigates to the shared DefaultPaymentMethod destination.
            8 -> LiveDataUtils.navigate(owner, owner.navigationEvents, DefaultPaymentMethod.instance)
            // Kind 10 (the applied coupon row's remove action) sends an empty coupon.
            10 -> owner.viewModelScope.launch { refreshCheckout(owner) }
            // Kinds no file creates live in the kept-out part LostCheckoutCallbackThunk.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
