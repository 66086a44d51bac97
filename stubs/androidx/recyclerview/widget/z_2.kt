// Stand-in for androidx.recyclerview.widget.z_2, RecyclerView's FastScroller under its obfuscated
// name: the served FastScroller is package-private with private fields, so the app's merged
// listeners (AnimationListener, ScrollHandler) cannot reach it. Only the members they use.
package androidx.recyclerview.widget

import android.animation.ValueAnimator

open class z_2(
    /** The RecyclerView the scroller draws on. */
    @JvmField val s: RecyclerView,
    /** Show/hide animator; its value 0 means faded out. */
    @JvmField val z: ValueAnimator,
) {
    /** Animation state: 0 out, 1 fading in, 2 in, 3 fading out. */
    @JvmField var A: Int = 0

    /** Drawing state: 0 hidden, 1 visible, 2 dragging. */
    @JvmField var v: Int = 0

    /** Sets the drawing state and redraws. */
    open fun i(state: Int) {
        v = state
        s.invalidate()
    }
}
