package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.R
import app.checkout5.CartSwapItem

/**
 * The cart's swap row: the swap card (its title and description, the trade-in value and the price
 * after it; a tap opens its details, ButtonAction's default kind), one row per swap step, and the
 * delete and trade-in-only actions (ButtonAction kinds 0 and 1).
 */
// Guess: plain form, the original layout is lost.
@Composable
internal fun CartSwapModuleContainer(item: CartSwapItem) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val openCard = ButtonAction(item, 2)
        Column(modifier = Modifier.fillMaxWidth().clickable { openCard.invoke() }) {
            Text(text = item.title.toString(), style = MaterialTheme.typography.titleMedium)
            Text(text = item.description)
            Text(text = stringResource(R.string.cart_swap_trade_in_value) + " " + item.tradeInValue)
            Text(text = item.totalPriceAfterTradeIn, style = MaterialTheme.typography.titleSmall)
        }
        item.swapSteps.forEach { step ->
            Text(text = step.toString(), modifier = Modifier.fillMaxWidth())
        }
        Button(
            onClick = { ButtonAction(item, 0).invoke() },
            enabled = item.isSwapCtasEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.cart_swap_only_continue_cta)) }
        TextButton(
            onClick = { ButtonAction(item, 1).invoke() },
            enabled = item.isSwapCtasEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.cart_swap_only_explore_store)) }
        TextButton(onClick = item.onClickOnDelete, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.cart_product_delete_action))
        }
    }
}
