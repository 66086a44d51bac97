/*
 * Bundles one sale's order, product, optional instruction, mutable action list and the handler for
 * seeing more details.
 */
package app.instances

import app.buyback.ui2.BuybackProductUiItem
import app.braze.deferred.DispatchingFunction0

data class BuybackSaleUiItem(
    val order: BuybackOrderUiItem,
    val product: BuybackProductUiItem,
    val instruction: BuybackInstructionUiItem?,
    val actions: ArrayList<BuybackOrderActionUiItem>,
    val onClickSeeMoreDetails: DispatchingFunction0,
)
