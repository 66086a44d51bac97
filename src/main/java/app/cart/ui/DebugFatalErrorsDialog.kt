package app.cart.ui

import androidx.compose.runtime.Composable
import app.checkout5.CartTotalPriceCtaItem
import app.payment.AddToCartBatch
import com.google.android.gms.internal.measurement.O1_2

/**
 * The cart totals' payment-method logos in the app theme, as CartTotalsViewHolder sets them on
 * paymentMethodsLogos (the body OptionsContent kind 1 holds: the theme around DrawPaymentMethods).
 * Guess: the lost name is that body, by its type and place only.
 */
@Composable
fun DebugFatalErrorsDialog(state: CartTotalPriceCtaItem) {
    O1_2.e(null) {
        AddToCartBatch.DrawPaymentMethods(state.listPaymentMethods)
    }
}
