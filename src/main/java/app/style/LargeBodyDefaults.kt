package app.style

import U1.M_2
import app.theme3.FontFamilies
import java.util.Locale

val LargeBodyDefaults: M_2 = run {
    // Greek locale gets manropeFont, all others textFont, fixed once at first access.
    val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.textFont
    // Same weight for both locales.
    val fontWeight = if (Locale.getDefault().language == "el") Z1.z_2.d else Z1.z_2.d
    // Size 14 with line height 20, giving 6 units of leading.
    val sizeUnit = SN.b_2.C(14)
    val lineHeightUnit = SN.b_2.C(20)
    // Locale check whose result does not affect the style.
    Locale.getDefault().language == "el"
    // Passes f2.j_2.c like the other body styles, not f2.j_2.d.
    M_2(0L, sizeUnit, fontWeight, null, fontFamilyRef, 0L, f2.j_2.c, 0, lineHeightUnit, null, 16642009)
}
