package app.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.FontFamilies
import java.util.Locale

object CaptionStyleX {

    @JvmField
    val style: TextStyle = run {
        // The font is chosen once, when the class loads; outside Greek this style falls back to
        // displayFont, not textFont.
        // Both branches give standard weight, so only the font family depends on the language.
        val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.displayFont
        val fontWeight = if (Locale.getDefault().language == "el") FontWeight.Normal else FontWeight.Normal
        TextStyle(fontSize = 18.sp, fontWeight = fontWeight, fontFamily = fontFamilyRef, lineHeight = 24.sp)
    }
}
