package com.jalnerio.shared.components.recommendation

import app.home.impressions.IntCallback
import app.home.impressions.ScrollListener

/**
 * What ProductPageFragment.bindRecommendations binds into a ProductRecommendationsView: the
 * recommendation items (none hides the view), the scroll and item-visibility listeners, and the
 * header and title texts.
 */
data class RecommendationsModel(
    val products: List<Any>,
    val verticalScrollingAware: ScrollListener,
    val itemVisibleListener: IntCallback,
    val header: String?,
    val title: String?,
)
