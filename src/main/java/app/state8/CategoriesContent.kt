/*
 * Carries a title and a list of buyback category items as one AppBarComposables subtype, so it can
 * fill BuybackHomeUiState's categories slot.
 */
package app.state8

import app.buyback.ui2.BuybackCategoryItem
import app.common.AppBarComposables

data class CategoriesContent(
    val title: String,
    val categories: List<BuybackCategoryItem>,
) : AppBarComposables() {
    override fun toString(): String = "Data(title=$title, categories=$categories)"
}
