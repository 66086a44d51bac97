package app.checkout5

import app.cart.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The default id is the swap layout resource, so at most one swap item can have a distinct id in a
 * list.
 */
data class CartSwapItem(
    // The item id is taken from the layout resource
    val id: Long = R.layout.item_cart_swap.toLong(),
    val title: CharSequence,
    val description: String,
    val tradeInValue: String,
    val totalPriceAfterTradeIn: String,
    val isSwapCtasEnabled: Boolean,
    val swapSteps: ImmutableList<*>,
    val onClickOnDelete: () -> Unit,
    val onClickOnEditSwap: () -> Unit,
    // The swap card's tap gets the trade-in value and the total after it (app.cart.ui.ButtonAction calls it so).
    val onClickOnSwapCard: (tradeInValue: String, totalPriceAfterTradeIn: String) -> Unit,
    val onContinueWithTradeInOnlyClick: () -> Unit,
    val onExploreTheStoreClick: () -> Unit,
)
