package app.touchinput.ui

import androidx.annotation.DrawableRes
import app.touchinput.TouchInputCallback

/**
 * Content of the screen shown before the touch test; onClick runs its call to action.
 */
internal data class TouchInputStarterUiState(
    val title: String,
    val description: String,
    @DrawableRes val image: Int,
    val ctaTitle: String,
    val onClick: TouchInputCallback
)
