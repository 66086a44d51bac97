/*
 * Reports the current page to a PageIndexAdapter whenever b runs. The page comes from the snap
 * helper's snapped view when one is found, else from the layout manager's R0().
 */
package app.actions2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.p0_2
import androidx.recyclerview.widget.u0_2

class PageChangeListener(
    private val snapPageChangeListener: PagerSnapHelper?,
    private val onPageChanged: PageIndexAdapter
) : u0_2() {

    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Prefer the position of the snapped view, else the first visible item
        val page = snapPageChangeListener?.let { snapHelper ->
            val lm = recyclerView.layoutManager
            // With no layout manager this yields null and falls back to a cast that throws unless
            // the layout manager is a LinearLayoutManager.
            val snapView = lm?.let { snapHelper.findSnapView(it) }
            snapView?.let { p0_2.L(it) }
        } ?: (recyclerView.getLayoutManager() as LinearLayoutManager).R0()
        // Only -1 is filtered; every other value is forwarded.
        if (page != -1) {
            onPageChanged.invoke(page)
        }
    }
}
