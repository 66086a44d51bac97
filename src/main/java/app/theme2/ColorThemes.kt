/*
 * Chooses which theme colors are offered by default and maps each ThemeColor to the palette object
 * the app draws with.
 */
package app.theme2

import app.colors.RevolveColors
import app.theme.CoolPalette
import app.theme.DarkPalette
import app.theme.DarkPalette2
import app.theme.DefaultPalette
import app.theme.LightPalette
import app.theme.LightPalette2
import app.theme.PrimaryPalette
import app.theme.SecondaryPalette
import app.theme.TertiaryPalette
import app.theme.WarmPalette

/**
 * Five of the mapped colors, in this order; INVERSE, TANGAROA, BUSH, COFFEE and VIOLET are left
 * out.
 */
internal val defaultColors = listOf(
    ThemeColor.MAIN,
    ThemeColor.BLUSH,
    ThemeColor.EMERALD,
    ThemeColor.PURPLE,
    ThemeColor.CORNFLOWER,
)

/**
 * The when has no else branch, so it must cover every ThemeColor, and adding a new value will not
 * compile until it is given a palette here.
 */
fun ThemeColor.toColorScheme(): RevolveColors = when (this) {
    ThemeColor.MAIN -> WarmPalette.palette
    ThemeColor.INVERSE -> DefaultPalette.palette
    ThemeColor.CORNFLOWER -> SecondaryPalette.scheme
    ThemeColor.BLUSH -> LightPalette.palette
    ThemeColor.EMERALD -> TertiaryPalette.scheme
    ThemeColor.PURPLE -> CoolPalette.palette
    ThemeColor.TANGAROA -> LightPalette2.scheme
    ThemeColor.BUSH -> DarkPalette.palette
    ThemeColor.COFFEE -> PrimaryPalette.scheme
    ThemeColor.VIOLET -> DarkPalette2.scheme
}
