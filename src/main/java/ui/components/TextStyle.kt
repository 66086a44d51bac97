/*
 * Maps each of four text styles to theme colors and a typography style read from composition
 * locals, so the results follow the current theme. getPrimaryColor singles out Danger,
 * getSecondaryColor gives both Success and Danger their own colors, and getPrimaryStyle differs
 * only for Bold. Each method's boolean switches between the enabled and disabled color variants.
 */
package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import app.colors.LocalColorPalette
import app.providers2.ThemeDefaults

enum class TextStyle {
    Regular,
    Danger,
    Success,
    Bold;

    @Composable
    fun getPrimaryColor(active: Boolean): Color {
        val text = LocalColorPalette.current.text
        val color = when (this) {
            Danger -> if (active) text.actionDangerHi else text.actionDangerHiDisabled
            Regular, Bold, Success -> if (active) text.actionDefaultHi else text.actionDefaultHiDisabled
        }
        return Color(color.toULong())
    }

    @Composable
    fun getPrimaryStyle(): ComposeTextStyle = when (this) {
        Bold -> ThemeDefaults.LocalTypography.current.body1Bold
        else -> ThemeDefaults.LocalTypography.current.body1
    }

    @Composable
    fun getSecondaryColor(primaryColor: Boolean): Color {
        val text = LocalColorPalette.current.text
        val color = when (this) {
            // Unlike getPrimaryColor, which groups Success with Regular and Bold, this method
            // gives Success its own color pair.
            Success -> if (primaryColor) text.actionSuccessHi else text.actionSuccessHiDisabled
            Danger -> if (primaryColor) text.actionDangerHi else text.actionDangerHiDisabled
            Regular, Bold -> if (primaryColor) text.staticDefaultLow else text.staticDefaultLowDisabled
        }
        return Color(color.toULong())
    }
}
