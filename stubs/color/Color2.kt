// Stand-in for the static members of androidx.compose.ui.graphics.Color as the decompiled Java calls
// them (lost name color.Color2; Java cannot call Color's mangled equals-impl0 / toString-impl):
// colours are packed longs. stability is a static int that the callers read and discard.
package color

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField
    val stability: Int = 0

    @JvmStatic
    fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun toColorString(value: Long): String = Color(value.toULong()).toString()
}
