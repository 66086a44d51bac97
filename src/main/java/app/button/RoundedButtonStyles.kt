/*
 * Bundles color selectors for each button state and picks one through resolveColor from the
 * enabled flag and the requested style type.
 */
package app.button

import app.colors.RevolveColors
import app.theme.Color2

data class RoundedButtonStyles(
    val content: (RevolveColors) -> Color2,
    val contentDisabled: (RevolveColors) -> Color2,
    val background: (RevolveColors) -> Color2,
    val backgroundDisabled: (RevolveColors) -> Color2,
    val backgroundPressed: (RevolveColors) -> Color2,
    val border: ((RevolveColors) -> Color2)?,
    val borderDisabled: ((RevolveColors) -> Color2)?,
) {
    /**
     * Every branch applies the chosen selector to the given palette, so the same styles resolve
     * differently for different palettes.
     */
    fun resolveColor(
        enabled: Boolean,
        colors: RevolveColors,
        styleType: RoundedButtonStyleType,
    ): Color2 =
        when (styleType) {
            RoundedButtonStyleType.CONTENT -> if (enabled) content(colors) else contentDisabled(colors)
            RoundedButtonStyleType.BACKGROUND -> if (enabled) background(colors) else backgroundDisabled(colors)
            // A null border selector yields Color2.Transparent, so borderless styles leave both
            // border fields null.
            RoundedButtonStyleType.BORDER -> if (enabled) (border?.invoke(colors) ?: Color2.Transparent) else (borderDisabled?.invoke(colors) ?: Color2.Transparent)
            // The ripple color ignores enabled and always comes from backgroundPressed.
            RoundedButtonStyleType.RIPPLE -> backgroundPressed(colors)
        }
}
