// Stand-in for Compose's internal androidx.compose.ui.text.android.selection.SegmentFinder (lost
// name app.segments.Breaker): segment boundaries around an offset, -1 when there is none.
package app.segments

interface Breaker {
    /** The start of the segment before offset (SegmentFinder.previousStartBoundary). */
    fun getGraphemeClusterStart(offset: Int): Int

    /** The end of the segment after offset (SegmentFinder.nextEndBoundary). */
    fun getGraphemeClusterEnd(offset: Int): Int

    /** SegmentFinder.nextStartBoundary. */
    fun nextGraphemeClusterStart(offset: Int): Int

    /** SegmentFinder.previousEndBoundary. */
    fun previousGraphemeClusterEnd(offset: Int): Int
}
