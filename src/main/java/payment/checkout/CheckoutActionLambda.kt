package payment.checkout

import androidx.lifecycle.viewModelScope
import app.parcel2.Valid
import resources.assets.DrawableResources
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import event.SingleUseEvent
import app.ui.feedback.Status2
import kotlinx.coroutines.launch

class CheckoutActionLambda(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Kind 1 handles coupon events. The payload is applied at most once, but methods are
            // refreshed on every event, handled or not.
            1 -> { (payload as SingleUseEvent<*>).ifNotHandled(CheckoutActionLambda(owner, 2))
                owner.refreshMethods(owner.selectedPaymentMethod)
            }
            // Kind 2 applies a coupon. A null coupon shows no toast but still reloads the
            // checkout; 2, 2 fixes the saved price to two decimal places.
            2 -> { val coupon = payload as Valid?
                if (coupon != null) owner.getToastEvents().value = (SingleUseEvent(BmToastData(title = owner.resources.getString(StringResourceIds.payment_coupon_success_title), text = owner.resources.getString(StringResourceIds.payment_coupon_success_message, coupon.priceSaved.format(2, 2)), icon = DrawableResources.sticker_bunny, type = Status2.SUCCESS)))
                owner.viewModelScope.launch { loadCheckout(owner, false) }
            }
            // Kinds no file creates live in the kept-out part LostCheckoutActionLambda.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
