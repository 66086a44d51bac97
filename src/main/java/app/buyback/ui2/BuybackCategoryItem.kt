/*
 * A category row: title, optional price line, remote or drawable icon, and click action.
 */
package app.buyback.ui2

import androidx.annotation.DrawableRes

data class BuybackCategoryItem(
    val title: String,
    val subTitle: String? = null,
    val icon: ThemedImageUiItem? = null,
    @DrawableRes val iconRes: Int? = null,
    val onClick: () -> Unit,
)
