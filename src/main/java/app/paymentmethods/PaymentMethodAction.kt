package app.paymentmethods

import payment.checkout.PaymentMethodsViewModel
import paymentmethods2.PaymentMethodGroup

/**
 * Tap action of a payment method row; [kind] names the row: 0 Google Pay, 1 wallet (Oney),
 * 2 credit card, 3 hosted payment page.
 */
class PaymentMethodAction(
    val owner: PaymentMethodsViewModel,
    val group: PaymentMethodGroup,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Guess: every row selects its method group (no file shows the kinds acting apart).
            0, 1, 2, 3 -> owner.selectMethod(group)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
