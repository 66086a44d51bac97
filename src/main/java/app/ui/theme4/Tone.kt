package app.ui.theme4

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.colors.ThemeRegistry
import app.theme2.toColorScheme
import app.theme2.ThemeColor

/**
 * Every method below switches exhaustively over Tone, so a new tone needs a branch in all three.
 */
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
        // The MAIN and ALTERNATE check must come before the switch, because the ALTERNATE branch
        // there would otherwise hand back the current palette's colour.
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            ThemeColor.PURPLE.toColorScheme().background.staticDefaultMid
        } else {
            when (this) {
                // PRIMARY is the only tone whose background uses the Max step of the info colour
                // rather than a Mid step.
                PRIMARY -> ThemeRegistry.palette.current.background.staticInfoMax
                SECONDARY -> ThemeRegistry.palette.current.background.staticDefaultMid
                INFO -> ThemeRegistry.palette.current.background.staticInfoMid
                SUCCESS -> ThemeRegistry.palette.current.background.staticSuccessMid
                DANGER -> ThemeRegistry.palette.current.background.staticDangerMid
                WARNING -> ThemeRegistry.palette.current.background.staticWarningMid
                ALTERNATE -> ThemeRegistry.palette.current.background.staticDefaultMid
            }
        }
    }

    /**
     * This reads the current palette, so it can only be called from a composable.
     */
    @Composable
    fun getBorderColor(mood: ThemeColor): Color {
        // The purple override applies only on MAIN; on every other mood ALTERNATE looks the same
        // as SECONDARY.
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            ThemeColor.PURPLE.toColorScheme().border.staticDefaultMid
        } else {
            when (this) {
                // PRIMARY is the only tone whose border uses the brand colour.
                PRIMARY -> ThemeRegistry.palette.current.border.staticBrandHi
                SECONDARY -> ThemeRegistry.palette.current.border.staticDefaultMid
                INFO -> ThemeRegistry.palette.current.border.staticInfoMid
                SUCCESS -> ThemeRegistry.palette.current.border.staticSuccessMid
                DANGER -> ThemeRegistry.palette.current.border.staticDangerMid
                WARNING -> ThemeRegistry.palette.current.border.staticWarningMid
                ALTERNATE -> ThemeRegistry.palette.current.border.staticDefaultMid
            }
        }
    }

    @Composable
    fun getTextColor(mood: ThemeColor): Color {
        // The text colour follows the same purple override as the background and border.
        return if (mood == ThemeColor.MAIN && this == ALTERNATE) {
            ThemeColor.PURPLE.toColorScheme().text.staticDefaultHi
        } else {
            when (this) {
                PRIMARY -> ThemeRegistry.palette.current.text.staticDefaultHi
                SECONDARY -> ThemeRegistry.palette.current.text.staticDefaultHi
                INFO -> ThemeRegistry.palette.current.text.staticInfoHi
                SUCCESS -> ThemeRegistry.palette.current.text.staticSuccessHi
                DANGER -> ThemeRegistry.palette.current.text.staticDangerHi
                WARNING -> ThemeRegistry.palette.current.text.staticWarningHi
                ALTERNATE -> ThemeRegistry.palette.current.text.staticDefaultHi
            }
        }
    }
}
