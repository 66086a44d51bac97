/*
 * Maps each tone to a background, border and text colour for Compose. Each getter reads
 * LocalColorPalette.current, so it can only be called from composable code. The getter then wraps
 * the palette value's toULong result in a Color. All three getters share one shape: the main-mood
 * ALTERNATE case first, then a when over every tone. Because that when is an expression, adding a
 * tone fails to compile until all three getters handle it.
 */
package app.ui.theme4

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.colors.LocalColorPalette
import app.theme2.toColorScheme
import app.theme2.ThemeColor

enum class Tone {
    PRIMARY,
    SECONDARY,
    INFO,
    SUCCESS,
    DANGER,
    WARNING,
    ALTERNATE;

    // On the main mood the alternate tone takes its colours from the purple theme
    @Composable
    fun getBackgroundColor(mood: ThemeColor): Color {
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            // The purple scheme is read directly, so this colour does not change with the palette
            // in the composition.
            Color(ThemeColor.PURPLE.toColorScheme().background.staticDefaultMid.toULong())
        } else {
            when (this) {
                // PRIMARY is the only background taken from a Max shade; the other tones use Mid.
                PRIMARY -> Color(LocalColorPalette.current.background.staticInfoMax.toULong())
                SECONDARY -> Color(LocalColorPalette.current.background.staticDefaultMid.toULong())
                INFO -> Color(LocalColorPalette.current.background.staticInfoMid.toULong())
                SUCCESS -> Color(LocalColorPalette.current.background.staticSuccessMid.toULong())
                DANGER -> Color(LocalColorPalette.current.background.staticDangerMid.toULong())
                WARNING -> Color(LocalColorPalette.current.background.staticWarningMid.toULong())
                // Outside the main mood, ALTERNATE gives the same default mid background as
                // SECONDARY.
                ALTERNATE -> Color(LocalColorPalette.current.background.staticDefaultMid.toULong())
            }
        }
    }

    /**
     * Follows the same main-mood ALTERNATE rule as the background colour, using the purple
     * scheme's border.
     */
    @Composable
    fun getBorderColor(mood: ThemeColor): Color {
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            Color(ThemeColor.PURPLE.toColorScheme().border.staticDefaultMid.toULong())
        } else {
            when (this) {
                // PRIMARY borders use the brand shade, while its background uses the info shade.
                PRIMARY -> Color(LocalColorPalette.current.border.staticBrandHi.toULong())
                SECONDARY -> Color(LocalColorPalette.current.border.staticDefaultMid.toULong())
                INFO -> Color(LocalColorPalette.current.border.staticInfoMid.toULong())
                SUCCESS -> Color(LocalColorPalette.current.border.staticSuccessMid.toULong())
                DANGER -> Color(LocalColorPalette.current.border.staticDangerMid.toULong())
                WARNING -> Color(LocalColorPalette.current.border.staticWarningMid.toULong())
                ALTERNATE -> Color(LocalColorPalette.current.border.staticDefaultMid.toULong())
            }
        }
    }

    @Composable
    fun getTextColor(mood: ThemeColor): Color {
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            Color(ThemeColor.PURPLE.toColorScheme().text.staticDefaultHi.toULong())
        } else {
            when (this) {
                // PRIMARY, SECONDARY and ALTERNATE share the default high text colour; only the
                // status tones use their own.
                PRIMARY -> Color(LocalColorPalette.current.text.staticDefaultHi.toULong())
                SECONDARY -> Color(LocalColorPalette.current.text.staticDefaultHi.toULong())
                INFO -> Color(LocalColorPalette.current.text.staticInfoHi.toULong())
                SUCCESS -> Color(LocalColorPalette.current.text.staticSuccessHi.toULong())
                DANGER -> Color(LocalColorPalette.current.text.staticDangerHi.toULong())
                WARNING -> Color(LocalColorPalette.current.text.staticWarningHi.toULong())
                ALTERNATE -> Color(LocalColorPalette.current.text.staticDefaultHi.toULong())
            }
        }
    }
}
