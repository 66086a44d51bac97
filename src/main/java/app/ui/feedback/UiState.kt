/*
 * Holds an icon resource, title, optional info text and vertical slide direction.
 */
package app.ui.feedback

import androidx.annotation.DrawableRes

data class UiState(
    @DrawableRes val leftIcon: Int,
    val title: String,
    val info: String?,
    val slideDirection: VerticalPosition,
)
