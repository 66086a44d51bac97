/*
 * Builds one italic 16sp style with a 24sp line height, using manropeFont when the default
 * language is Greek and textFont otherwise.
 */
package app.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.FontFamilies
import java.util.Locale

object TextStyleA {

    @JvmField
    val style: TextStyle = run {
        val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.textFont
        // Both branches give Normal, so the weight never changes with language; the locale is read
        // only at object initialisation.
        val fontWeight = if (Locale.getDefault().language == "el") FontWeight.Normal else FontWeight.Normal
        TextStyle(fontSize = 16.sp, fontWeight = fontWeight, fontStyle = FontStyle.Italic, fontFamily = fontFamilyRef, lineHeight = 24.sp)
    }
}
