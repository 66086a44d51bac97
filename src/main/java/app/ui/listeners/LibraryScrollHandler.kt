package app.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z_2

/**
 * Mode 3 of the R8-merged scroll listener ScrollHandler of this package, moved out of it with its
 * body unchanged: the scroll listener of RecyclerView's FastScroller (z_2), library code R8 merged
 * with the app's. Nothing in the app constructs it. Kept out of the build.
 */
class LibraryScrollHandler(
    private val mode: Int,
    private val owner: Any
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            3 -> {
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                owner as z_2
                val verticalRange = owner.s.computeVerticalScrollRange()
                val height = owner.r
                val minimumRange = owner.a
                // A vertical bar is needed only when content overflows and the view is at least
                // the minimum size.
                owner.t = verticalRange - height > 0 && height >= minimumRange
                val horizontalRange = owner.s.computeHorizontalScrollRange()
                val width = owner.q
                owner.u = horizontalRange - width > 0 && width >= minimumRange
                // With no bar needed, the state is reset to 0 unless it already is.
                if (!owner.t && !owner.u) {
                    if (owner.v != 0) {
                        owner.i(0)
                    }
                } else {
                    if (owner.t) {
                        val h = height.toFloat()
                        // Thumb centre is scaled from offset to view size, e.g. height 1000, range
                        // 4000, offset 0 gives (500+0)*1000/4000 = 125.
                        owner.l = ((h / 2.0f + verticalOffset) * h / verticalRange).toInt()
                        // Thumb length is proportional to visible fraction, capped at full height;
                        // 1000*1000/4000 = 250.
                        owner.k = Math.min(height, height * height / verticalRange)
                    }
                    if (owner.u) {
                        val w = width.toFloat()
                        owner.o = ((w / 2.0f + horizontalOffset) * w / horizontalRange).toInt()
                        owner.n = Math.min(width, width * width / horizontalRange)
                    }
                    val state = owner.v
                    // Only states 0 and 1 move to 1; any other state is left as is.
                    if (state == 0 || state == 1) {
                        owner.i(1)
                    }
                }
            }
            else -> {
            }
        }
    }
}
