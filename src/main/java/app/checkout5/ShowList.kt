package app.checkout5

import com.jalnerio.shared.components.recommendation.Recommendations

/**
 * Populated cart: footer and total price are always present here, unlike SwapButEmptyCart.
 */
data class ShowList(
    val swapItem: CartSwapItem?,
    val infoBlockItem: CartInfoBlockItem?,
    val footerItem: CartFooterItem,
    val totalPriceCtaItem: CartTotalPriceCtaItem,
    val products: List<Product2>,
    val outOfStockProducts: List<Product2>,
    val recommendations: Recommendations?,
) : FilterBase()
