package app.checkout.receipt

import android.graphics.drawable.Drawable

/**
 * One payment method icon shown on the failed payment state.
 */
data class PaymentMethodIconState(
    val icon: Drawable,
)
