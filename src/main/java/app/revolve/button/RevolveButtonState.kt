/*
 * Holds what a button needs to render and react: label, optional icon, emphasis, tone, size,
 * loading and underline flags, accessibility info, colour overrides and the click callback.
 */
package app.revolve.button

import androidx.compose.ui.graphics.Color
import accessibility.AccessibilityInfo

/**
 * Only text and onClick must be supplied; every other property has a default.
 */
data class RevolveButtonState(
    val text: String,
    val icon: Int? = null,
    val enabled: Boolean = true,
    val type: ButtonEmphasis = ButtonEmphasis.PRIMARY,
    val variation: ButtonTone = ButtonTone.REGULAR,
    val size: ButtonSize = ButtonSize.MEDIUM,
    val loading: Boolean = false,
    val underline: Boolean = false,
    val accessibility: AccessibilityInfo? = null,
    val customBackgroundColor: Color? = null,
    val customContentColor: Color? = null,
    val onClick: () -> Unit
)
