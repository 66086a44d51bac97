package com.jalnerio.shared.components.recommendation

import app.home.impressions.ViewTag

/**
 * A titled block of recommendation cards (the mapped ProductRecommendationItem of each
 * recommendation), as shown by the cart option recommendations list: how the list heads it, the
 * tag its impressions are reported under, and its view-all action, if any.
 */
data class ProductRecommendationBlock(
    val title: String,
    val recommendations: List<Any>,
    val recommendationsMode: ProductRecommendationsView.ProductRecommendationsMode =
        ProductRecommendationsView.ProductRecommendationsMode.TITLE_AND_HEADER,
    val recommendationsViewTag: ViewTag? = null,
    val onViewAllRecommendations: (() -> Unit)? = null,
)
