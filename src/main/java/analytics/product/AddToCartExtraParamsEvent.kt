/*
 * Holds optional shipping delays, web URL, discount and new price for add-to-cart tracking.
 */
package analytics.product

import app.model7.Price2

data class AddToCartExtraParamsEvent(
    val shippingExpressDelay: Int?,
    val priceNew: Price2? = null,
    val webUrl: String?,
    val shippingFreeDelay: Int?,
    val discount: String?,
)
