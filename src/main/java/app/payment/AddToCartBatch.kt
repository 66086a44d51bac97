@file:JvmName("AddToCartBatch")

package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.ext.GlideImage
import kotlinx.collections.immutable.ImmutableMap

/**
 * The payment method logos under the cart total: one logo a method, in the map's order.
 */
@Composable
fun DrawPaymentMethods(listPaymentMethods: ImmutableMap<String, String>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Guess: keys are the methods' names (the logos' descriptions) and values their logo URLs;
        // the logo height of 24dp is not shown by any caller.
        listPaymentMethods.forEach { (name, logoUrl) ->
            GlideImage(
                model = logoUrl,
                contentDescription = name,
                modifier = Modifier.height(24.dp),
            )
        }
    }
}
