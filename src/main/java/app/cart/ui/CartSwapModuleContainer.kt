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
 * The cart's swap row: the swap's title and description (a tap edits the swap), the trade-in
 * value and the price after it, one row per swap step, and the delete and trade-in-only actions.
 */
// Guess: plain form, the original layout is lost (the steps are shown as one card, index 0).
@Composable
internal fun CartSwapModuleContainer(item: CartSwapItem) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().clickable { item.onClickOnEditSwap() }) {
            Text(text = item.title.toString(), style = MaterialTheme.typography.titleMedium)
            Text(text = item.description)
        }
        Text(text = stringResource(R.string.cart_swap_trade_in_value) + " " + item.tradeInValue)
        Text(text = item.totalPriceAfterTradeIn, style = MaterialTheme.typography.titleSmall)
        item.swapSteps.forEachIndexed { stepIndex, step ->
            Text(
                text = step.toString(),
                modifier = Modifier.fillMaxWidth().clickable { item.onClickOnSwapCard(0, stepIndex) },
            )
        }
        Button(
            onClick = item.onContinueWithTradeInOnlyClick,
            enabled = item.isSwapCtasEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.cart_swap_only_continue_cta)) }
        TextButton(
            onClick = item.onExploreTheStoreClick,
            enabled = item.isSwapCtasEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.cart_swap_only_explore_store)) }
        TextButton(onClick = item.onClickOnDelete, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.cart_product_delete_action))
        }
    }
}
