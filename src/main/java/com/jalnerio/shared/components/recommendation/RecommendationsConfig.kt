package com.jalnerio.shared.components.recommendation

import app.home.impressions.ViewTag

/**
 * What a recommendations block shows (HomeModulesMapper builds it; the home recommendations row
 * binds it into a [ProductRecommendationsView]): the section's title and header, its style, the
 * product cards, the scroll tag of the screen and the "see all" action. Its class was lost;
 * written from the mapper's call.
 */
data class RecommendationsConfig(
    val sectionTitle: String?,
    val sectionHeader: String?,
    val mode: ProductRecommendationsView.ProductRecommendationsMode,
    val products: List<Any>,
    val viewTag: ViewTag,
    val onSeeAllClicked: () -> Unit,
)
