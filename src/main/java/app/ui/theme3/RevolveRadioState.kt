package app.ui.theme3

import app.image.ImageResource
import graphics.Color2

/**
 * Holds one radio option's text, images, tag, flags and click handler; label, checked, enabled and
 * onClick have no defaults and must be given.
 */
data class RevolveRadioState(
    val label: String,
    val description: String? = null,
    val checked: Boolean,
    val enabled: Boolean,
    val trailingImage: ImageResource? = null,
    val leadingImage: Int? = null,
    val tag: String? = null,
    val tagColor: Color2? = null,
    val onClick: () -> Unit,
)
