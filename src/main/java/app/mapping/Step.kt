/*
 * Holds one trade-in step's title, description and drawable icon resource id.
 */
package app.mapping

import androidx.annotation.DrawableRes

data class Step(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
)
