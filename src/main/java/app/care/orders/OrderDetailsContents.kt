package app.care.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.care.orders.ui.OrderDetailsComposables
import app.payment.flow2.OrderDetailsViewModel
import com.google.android.gms.internal.measurement.AppTheme

/**
 * The order details' content in the app theme, as OrderDetailsActivity sets it (OrderDetailsContent.java, kept
 * out, is R8's form of these two composable bodies over decompiled Compose internals: the theme wrapping
 * the details).
 */
@Composable
fun OrderDetailsContent(viewModel: OrderDetailsViewModel) {
    AppTheme {
        OrderDetailsComposables.OrderDetails(viewModel, Modifier)
    }
}
