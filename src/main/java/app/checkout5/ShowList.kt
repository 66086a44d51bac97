/*
 * Filled-cart state: footer and total price are required, while swap, info block and
 * recommendations are optional; out-of-stock products are kept in a separate list.
 */
package app.checkout5

import com.jalnerio.shared.components.recommendation.ProductRecommendationsItem

data class ShowList(
    val swapItem: CartSwapItem?,
    val infoBlockItem: CartInfoBlockItem?,
    val footerItem: CartFooterItem,
    val totalPriceCtaItem: CartTotalPriceCtaItem,
    val products: List<CartProductItem>,
    val outOfStockProducts: List<CartProductItem>,
    val recommendations: ProductRecommendationsItem?,
) : FilterBase()
