package app.home.impressions

import androidx.recyclerview.widget.RecyclerView

// Kind 0 checks the visible range of a VisibilityTracker once scrolling stops; kind 1 (block
// impressions of a HomePageFragment while scrolling) is kept out in LostScrollListener.
class ScrollListener(private val kind: Int, private val target: Any?) : RecyclerView.OnScrollListener() {

    /**
     * Kind 1 (block impressions of a HomePageFragment) is built by no file; it lives in the
     * kept-out part LostScrollListener (outside the build) and throws here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind == 1) throw IllegalArgumentException("Unknown kind $kind")
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Kind 0 only reacts once scrolling settles, not on every scroll step.
        if (kind != 0) return
        val visibilityTracker = target as VisibilityTracker
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            visibilityTracker.launchInLifecycle { VisibleRangeCollector(visibilityTracker).visibleRange() }
        }
    }
}
