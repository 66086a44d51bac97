package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Lazy sequence of views built from [group]; kind 0 (the only one its callers use) yields the
 * group's direct children in layout order.
 */
class ViewFactory(private val kind: Int, private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = when (kind) {
        0 -> group.children.iterator()
        else -> throw IllegalArgumentException("Unknown view sequence kind $kind")
    }
}
