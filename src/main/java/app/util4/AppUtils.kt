package app.util4

import android.graphics.Rect
import android.widget.GridLayout
import androidx.core.view.children
import android.os.Handler

abstract class AppUtils {
    companion object {

        /** Returns the index of the child whose hit rect contains ([x], [y]), or -1. */
        fun childIndexAt(grid: GridLayout, x: Int, y: Int): Int {
            val r = Rect()
            // Children are scanned in index order, so with overlapping hit rects the lowest index
            // wins.
            grid.children.forEachIndexed { index, child ->
                child.getHitRect(r)
                if (r.contains(x, y)) {
                    return index
                }
            }
            return -1
        }

        @Volatile
        var mainHandler: Handler? = null

        fun intsEqual(first: Int, second: Int): Boolean = first == second

    }

    abstract fun setWeight(target: Any?, value: Float)

    abstract fun getWeight(target: Any?): Float
}
