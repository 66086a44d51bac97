/*
 * A nested-scroll handler that feeds post-scroll deltas and post-fling velocity into a
 * ProgressSource, and does nothing while disabled.
 */
package app.dispatch

import app.scroll.NestedScrollHandler
import app.units.FlingVelocity

class SeekAdjuster(val source: ProgressSource, var enabled: Boolean) : NestedScrollHandler {
    override fun onPostScroll(consumed: Long, available: Long, inputSource: Int): Long {
        // When disabled, or while the source is already scrolling, nothing is consumed.
        if (!enabled || source.state.isScrollInProgress) return 0
        // The value is reversed on the way into and out of dispatchRawDelta, then turned back into
        // an offset.
        return available.let { source.toAxisValue(it) }.let { source.reverseIfNeeded(it) }.let {
            source.state.dispatchRawDelta(it)
        }.let { source.reverseIfNeeded(it) }.let { source.toOffset(it) }
    }

    // The velocity left over after this node's own fling is handed back to the parent.
    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity =
        if (enabled) available - source.performFling(available) else FlingVelocity(0L)
}
