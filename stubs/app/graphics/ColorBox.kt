// Stand-in for the boxing constructor of androidx.compose.ui.graphics.Color as the decompiled Java calls it
// (lost name app.graphics.Color, `new Color(packed)`): Java cannot call Color's box-impl, so this boxes a
// colour packed in a long into a Color object (e.g. to hold it in a State).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorBox {
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())
}
