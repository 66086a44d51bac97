package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.ext.GlideImage
import kotlinx.collections.immutable.ImmutableMap

/**
 * Lost holder of the cart's payment-method composable that OptionsContent calls
 * (AddToCartBatch.DrawPaymentMethods); only the member callers use.
 */
object AddToCartBatch {
    /**
     * Guess: no file shows how the logos are drawn; a row of the cart's payment-method logos, each
     * map entry read as (method name, logo url) and loaded through the project's GlideImage.
     */
    @JvmStatic
    @Composable
    fun DrawPaymentMethods(paymentMethods: ImmutableMap<String, String>) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            paymentMethods.forEach { (name, url) ->
                GlideImage(model = url, contentDescription = name, modifier = Modifier.height(24.dp))
            }
        }
    }
}
