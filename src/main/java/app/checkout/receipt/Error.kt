/*
 * Payment failure variant of OfferBase: reason text, method icons, button action.
 */
package app.checkout.receipt

data class Error(
    val paymentErrorReason: String,
    val paymentMethodIcons: List<PaymentMethodIconState>,
    val onButtonClick: () -> Unit,
) : OfferBase()
