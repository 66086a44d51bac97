package app.checkout.receipt

import app.buyback.navigation.ScreenActionDispatcher

/**
 * Failed payment state with the reason, the payment method icons and the button action.
 */
data class Error(
    val paymentErrorReason: String,
    val paymentMethodIcons: ArrayList<PaymentMethodIconState>,
    val onButtonClick: ScreenActionDispatcher,
) : OfferBase()
