package payment.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CheckoutCallbackThunk(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 is the retry action of the load error screen.
            0 -> owner.viewModelScope.launch { loadCheckout(owner, false) }
            // Kinds no file creates live in the kept-out part LostCheckoutCallbackThunk.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
