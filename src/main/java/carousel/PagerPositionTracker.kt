/*
 * Keeps two Compose states in step with a RecyclerView: adapter changes and every scroll call one
 * update, which refreshes the count and, when a snapped view is found, the page.
 */
package carousel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Carousel indicator model of a paged RecyclerView: the page count follows the adapter's items and
 * the current page is the one the snap helper snaps to.
 */
class PagerPositionTracker(
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>,
    private val snapHelper: SnapHelper,
) : CarouselIndicatorModel {

    /**
     * Page starts at 0 until an update finds a snapped view.
     */
    private val count: MutableState<Int> = mutableStateOf(adapter.itemCount)
    private val page: MutableState<Int> = mutableStateOf(0)

    override val pageCount: State<Int> get() = count
    override val currentPage: State<Int> get() = page

    init {
        // Only change, insert and remove notifications trigger an update; moves do not.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
    }

    private fun update() {
        count.value = adapter.itemCount
        // With no layout manager or no snapped view, update returns here, so the page keeps its
        // last value while the count is already refreshed.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // A snapped view not yet bound gives NO_POSITION, which is ignored.
        if (position != RecyclerView.NO_POSITION) page.value = position
    }
}
