/*
 * Reports each vertical scroll step of a RecyclerView to the callback, tagged with the target this
 * listener was built for.
 */
package app.home.impressions

import androidx.recyclerview.widget.RecyclerView
import app.scroll.ScrollTarget

internal class OffsetScrollListener(
    private val callback: ScrollOffsetCallback,
    private val scrollTarget: ScrollTarget,
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the vertical scroll offsets are forwarded
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy is the change since the last call, not the total offset; dx is dropped.
        this.callback.onScrollOffsetChanged(scrollTarget, dy)
    }
}
