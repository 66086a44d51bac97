/*
 * Product display state: the image comes from a drawable resource id or a URL, both defaulting to
 * null.
 */
package app.product.ui2

import androidx.annotation.DrawableRes

data class UiState(
    @DrawableRes
    val imageResource: Int? = null,
    val imageURL: String? = null,
    val title: String?,
    val subtitle: String?,
    val price: String?,
    val discount: String?,
)
