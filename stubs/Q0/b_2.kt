// Stand-in for Compose foundation's MinLinesConstrainer (lost name Q0.b_2; the real class is
// internal to Compose): the text style settings a min-lines height is measured with, and the
// last one built, kept for reuse (h).
package Q0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: Density,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmStatic
        var h: b_2? = null
    }
}
