package app.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.FontFamilies
import java.util.Locale

object HeadingStyleV {

    @JvmField
    val style: TextStyle = run {
        // The font is chosen once, when the class loads, so a later language change does not
        // update this style.
        // Both branches give standard weight, so only the font family depends on the language.
        val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.ivarSoftGreekFont else FontFamilies.ivarSoftFont
        val fontWeight = if (Locale.getDefault().language == "el") FontWeight.Normal else FontWeight.Normal
        TextStyle(fontSize = 24.sp, fontWeight = fontWeight, fontFamily = fontFamilyRef, lineHeight = 32.sp)
    }
}
