/*
 * Holds one paragraph's drawable icon, title and body text.
 */
package app.cart.state

import androidx.annotation.DrawableRes

internal data class AccessoriesParagraph(
    @DrawableRes val icon: Int,
    val title: String,
    val text: String,
)
