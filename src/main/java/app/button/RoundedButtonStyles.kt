package app.button

import app.colors.ColorPalette
import app.theme.Color2

data class RoundedButtonStyles(
    val content: (ColorPalette) -> Color2,
    val contentDisabled: (ColorPalette) -> Color2,
    val background: (ColorPalette) -> Color2,
    val backgroundDisabled: (ColorPalette) -> Color2,
    val backgroundPressed: (ColorPalette) -> Color2,
    val border: ((ColorPalette) -> Color2)?,
    val borderDisabled: ((ColorPalette) -> Color2)?,
) {
    /**
     * Picks one colour per part from the enabled flag.
     */
    fun resolveColor(
        enabled: Boolean,
        colors: ColorPalette,
        styleType: RoundedButtonStyleType,
    ): Color2 =
        when (styleType) {
            RoundedButtonStyleType.CONTENT -> if (enabled) content(colors) else contentDisabled(colors)
            RoundedButtonStyleType.BACKGROUND -> if (enabled) background(colors) else backgroundDisabled(colors)
            // A null border lambda means no border, so it resolves to Transparent rather than
            // failing.
            RoundedButtonStyleType.BORDER -> if (enabled) (border?.invoke(colors) ?: Color2.Transparent) else (borderDisabled?.invoke(colors) ?: Color2.Transparent)
            // The ripple ignores enabled and always uses the pressed background colour.
            RoundedButtonStyleType.RIPPLE -> backgroundPressed(colors)
        }
}
