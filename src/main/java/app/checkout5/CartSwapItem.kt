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
    val onClickOnSwapCard: (swapCardIndex: Int, swapStepsIndex: Int) -> Unit,
    val onContinueWithTradeInOnlyClick: () -> Unit,
    val onExploreTheStoreClick: () -> Unit,
)
