package app.warranty.model

import androidx.annotation.DrawableRes

/**
 * One row of the warranty list: a title, its description and the drawable shown as its icon.
 */
data class WarrantyItem(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
)
