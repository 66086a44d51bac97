/*
 * Has the same fields as ShowList, but footer, total price and the out-of-stock list are nullable
 * here, so readers must handle their absence.
 */
package app.checkout5

import com.jalnerio.shared.components.recommendation.ProductRecommendationsItem

data class SwapButEmptyCart(
    val swapItem: CartSwapItem?,
    val infoBlockItem: CartInfoBlockItem?,
    val footerItem: CartFooterItem?,
    val totalPriceCtaItem: CartTotalPriceCtaItem?,
    val products: List<CartProductItem>,
    val outOfStockProducts: List<CartProductItem>?,
    val recommendations: ProductRecommendationsItem?,
) : FilterBase()
