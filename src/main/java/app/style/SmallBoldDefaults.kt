package app.style

import U1.M_2
import app.theme3.FontFamilies
import java.util.Locale

val SmallBoldDefaults: M_2 = run {
    // Greek locale gets manropeFont, all others textFont, fixed once at first access.
    val fontFamilyRef = if (Locale.getDefault().language == "el") FontFamilies.manropeFont else FontFamilies.textFont
    // Same weight for both locales.
    val fontWeight = if (Locale.getDefault().language == "el") Z1.z_2.b else Z1.z_2.b
    // Size 12 with line height 16, matching SmallBodyDefaults but bolder.
    val sizeUnit = SN.b_2.C(12)
    val lineHeightUnit = SN.b_2.C(16)
    // Locale check whose result does not affect the style.
    Locale.getDefault().language == "el"
    // Built once per process; a later locale change does not rebuild it.
    M_2(0L, sizeUnit, fontWeight, null, fontFamilyRef, 0L, f2.j_2.d, 0, lineHeightUnit, null, 16642009)
}
