/*
 * Holds what one reassurance row shows: an icon, a title and an optional content description.
 */
package app.reassurance

import androidx.annotation.DrawableRes

internal data class ReassuranceItemUiState(
    @DrawableRes val icon: Int,
    val title: String,
    val contentDescription: String? = null,
)
