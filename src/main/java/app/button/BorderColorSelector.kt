/*
 * Names reusable mappings from a RevolveColors palette to one Color2, each reading a single
 * background or border token.
 */
package app.button

import app.colors.RevolveColors
import app.theme.Color2

/**
 * Being a fun interface that extends the function type, any selector can be passed wherever a
 * (RevolveColors) -> Color2 is expected.
 */
fun interface BorderColorSelector : (RevolveColors) -> Color2 {
    companion object {
        val OutlineBackgroundDisabled = BorderColorSelector { Color2(it.background.primaryDisabled) }
        val OutlineBackgroundPressed = BorderColorSelector { Color2(it.background.primaryHighlight) }
        val OutlineBorder = BorderColorSelector { Color2(it.border.outline) }
        val OutlineBorderDisabled = BorderColorSelector { Color2(it.border.outlineDisabled) }
    }
}
