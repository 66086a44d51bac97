// Stand-in for androidx.compose.ui.graphics.Color's Unspecified as the decompiled Java reads it
// (lost name app.graphics.Color2, `Color2.unspecified`): Java cannot call Color.Companion's
// getUnspecified-0d7_KjU, so this holds the served Color.Unspecified as its packed long.
package app.graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}
