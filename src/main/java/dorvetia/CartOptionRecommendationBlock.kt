/*
 * Plain holder for a titled, indexed list of product recommendations.
 */
package dorvetia

import app.listing.ProductRecommendation

data class CartOptionRecommendationBlock(
    val title: String,
    val index: Int,
    val recommendations: List<ProductRecommendation>
)
