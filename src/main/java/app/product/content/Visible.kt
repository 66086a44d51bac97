package app.product.content

import androidx.lifecycle.b0_2

/**
 * isChecked is a b0_2, not a Boolean. isLoading and isClickable are independent flags.
 */
data class Visible(
    val isChecked: b0_2,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val isClickable: Boolean
) : ProductCustomizationFavorite()
