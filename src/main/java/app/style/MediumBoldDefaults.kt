/*
 * Builds a 14 sp SemiBold style with 20 sp line height and a line through the text; the font
 * family follows the default locale at initialization.
 */
package app.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.FontFamilies
import java.util.Locale

val MediumBoldDefaults: TextStyle = run {
    val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.textFont
    // Same weight for both locales.
    val fontWeight = if (Locale.getDefault().language == "el") FontWeight.SemiBold else FontWeight.SemiBold
    val sizeUnit = 14.sp
    val lineHeightUnit = 20.sp
    // Locale check whose result does not affect the style.
    Locale.getDefault().language == "el"
    // Color and letter spacing stay unspecified, so they come from where the style is applied.
    TextStyle(fontSize = sizeUnit, fontWeight = fontWeight, fontFamily = fontFamilyRef, textDecoration = TextDecoration.LineThrough, lineHeight = lineHeightUnit)
}
