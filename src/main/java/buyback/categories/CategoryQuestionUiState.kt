/*
 * Holds what the category screen renders: heading, option items, loading flag.
 */
package buyback.categories

import app.buyback.ui2.BuybackCategoryItem

internal data class CategoryQuestionUiState(
    val title: String?,
    val items: List<BuybackCategoryItem>,
    val isLoadingVisible: Boolean
)
