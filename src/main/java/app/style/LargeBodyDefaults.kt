package app.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.FontFamilies
import java.util.Locale

val LargeBodyDefaults: TextStyle = run {
    // Greek locale gets manropeFont, all others textFont, fixed once at first access.
    val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.textFont
    // Same weight for both locales.
    val fontWeight = if (Locale.getDefault().language == "el") FontWeight.Normal else FontWeight.Normal
    // Size 14 with line height 20, giving 6 units of leading.
    val sizeUnit = 14.sp
    val lineHeightUnit = 20.sp
    // Locale check whose result does not affect the style.
    Locale.getDefault().language == "el"
    // Underlined like the other link styles, not struck through.
    TextStyle(fontSize = sizeUnit, fontWeight = fontWeight, fontFamily = fontFamilyRef, textDecoration = TextDecoration.Underline, lineHeight = lineHeightUnit)
}
