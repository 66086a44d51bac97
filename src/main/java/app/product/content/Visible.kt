package app.product.content

import androidx.lifecycle.LiveData

/**
 * isChecked is a LiveData, not a Boolean. isLoading and isClickable are independent flags.
 */
data class Visible(
    val isChecked: LiveData<Any?>,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val isClickable: Boolean
) : ProductCustomizationFavorite()
