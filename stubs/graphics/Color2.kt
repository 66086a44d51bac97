// Stand-in for the static members of androidx.compose.ui.graphics.Color as the decompiled Java calls
// them (lost name graphics.Color2; Java cannot call Color's mangled equals-impl0 / toString-impl):
// colours are packed longs. defaultHash is a static int that the callers read and discard;
// unspecified is Color.Unspecified, which Java cannot read from Color's companion.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField
    val defaultHash: Int = 0

    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun asString(value: Long): String = Color(value.toULong()).toString()
}
