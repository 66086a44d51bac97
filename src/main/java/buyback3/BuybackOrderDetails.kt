/*
 * Bundles a buyback order with its product and shipping details as one value.
 */
package buyback3

import buyback4.BuybackProduct

data class BuybackOrderDetails(
    val order: BuybackOrderDetailed,
    val product: BuybackProduct,
    val shipping: BuybackShipping,
)
