/*
 * Loaded listing state: title, drawable image and ordered paragraphs.
 */
package app.cart.state

import androidx.annotation.DrawableRes

internal data class Content(
    val title: String,
    @DrawableRes val image: Int,
    val paragraphs: ArrayList<AccessoriesParagraph>,
) : ExcludedListingState()
