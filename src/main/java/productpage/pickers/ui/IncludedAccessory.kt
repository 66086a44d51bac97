package productpage.pickers.ui

import androidx.annotation.DrawableRes

/**
 * An accessory that comes with the product; icon is null for accessories without one.
 */
data class IncludedAccessory(
    @DrawableRes val icon: Int?,
    val label: String,
)
