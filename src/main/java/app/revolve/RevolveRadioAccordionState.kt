package app.revolve

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Description, icon and tint are nullable and may each be absent.
 */
data class RevolveRadioAccordionState(
    val title: String,
    val checked: Boolean,
    val description: String?,
    @DrawableRes val icon: Int?,
    val iconColorTint: Color?,
    val enabled: Boolean
)
