// Stand-in for the static members of androidx.compose.ui.graphics.Color as the decompiled Java calls
// them (lost name t1.u_2; Java cannot call Color's mangled methods): c = equals-impl0, i = toString-impl,
// on colours packed in longs. h is a static int that the callers read and discard.
package t1

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField
    val h: Int = 0

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
}
