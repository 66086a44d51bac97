package app.providers2

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.ThemeColor

/**
 * The theme colour (mood) of the screen being drawn; MAIN unless a screen provides another.
 */
val LocalThemeColor = staticCompositionLocalOf { ThemeColor.MAIN }
