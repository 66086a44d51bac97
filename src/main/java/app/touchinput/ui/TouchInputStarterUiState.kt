package app.touchinput.ui

import androidx.annotation.DrawableRes

/**
 * Content of the screen shown before the touch test; onCtaClicked runs its call to action.
 */
internal data class TouchInputStarterUiState(
    val title: String,
    val description: String,
    @DrawableRes val image: Int,
    val ctaTitle: String,
    val onCtaClicked: () -> Unit
)
