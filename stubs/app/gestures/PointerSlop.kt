// Stand-in for Compose's internal ViewConfiguration.pointerSlop (foundation gestures): the touch
// slop, scaled down for a mouse.
package app.gestures

import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

fun ViewConfiguration.pointerSlop(pointerType: PointerType): Float =
    if (pointerType == PointerType.Mouse) touchSlop * 0.125f else touchSlop
