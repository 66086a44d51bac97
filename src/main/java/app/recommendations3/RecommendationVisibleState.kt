/*
 * Visible recommendation banner: both product images, the price list item and its click handler.
 */
package app.recommendations3

import com.jalnerio.design.system.widget.listitem.ListItemUiState

data class Visible(
    val mainProductImageUrl: String,
    val recommendationProductImageUrl: String,
    val priceListViewUiState: ListItemUiState,
    val onClick: RecommendationClick,
) : RecommendationsState()
