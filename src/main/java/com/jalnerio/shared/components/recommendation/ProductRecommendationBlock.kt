package com.jalnerio.shared.components.recommendation

/**
 * A titled block of recommendation cards (the mapped ProductRecommendationItem of each
 * recommendation), as shown by the cart option recommendations list.
 */
data class ProductRecommendationBlock(
    val title: String,
    val recommendations: List<Any>,
)
