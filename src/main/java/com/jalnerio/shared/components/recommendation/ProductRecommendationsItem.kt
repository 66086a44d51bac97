package com.jalnerio.shared.components.recommendation

import app.home.impressions.IntCallback
import app.home.impressions.ScrollListener

/**
 * Bundles the inputs for one recommendation block: header and title text, an optional display
 * mode, the items, and the scroll and item-visibility listeners.
 */
data class ProductRecommendationsItem(
    val headerTxt: String = "",
    val titleTxt: String,
    val style: ProductRecommendationsView.ProductRecommendationsMode? = null,
    val items: List<Any>,
    val verticalScrollingAware: ScrollListener,
    val onHorizontalRecyclerViewItemVisibleListener: IntCallback
)
