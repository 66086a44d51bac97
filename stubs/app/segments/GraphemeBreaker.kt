// Stand-in for Compose's internal GraphemeClusterSegmentFinderUnderApi29 (lost name
// app.segments.GraphemeBreaker): grapheme clusters from a character BreakIterator, where a start
// and an end boundary are the same positions.
package app.segments

import java.text.BreakIterator

open class GraphemeBreaker(text: CharSequence) : Breaker {
    private val iterator = BreakIterator.getCharacterInstance().also { it.setText(text.toString()) }
    private val length = text.length

    override fun getGraphemeClusterStart(offset: Int): Int =
        if (offset <= 0) -1 else iterator.preceding(offset.coerceAtMost(length))

    override fun getGraphemeClusterEnd(offset: Int): Int =
        if (offset >= length) -1 else iterator.following(offset.coerceAtLeast(0))

    override fun nextGraphemeClusterStart(offset: Int): Int {
        val next = getGraphemeClusterEnd(offset)
        return if (next >= length) -1 else next
    }

    override fun previousGraphemeClusterEnd(offset: Int): Int {
        val previous = getGraphemeClusterStart(offset)
        return if (previous <= 0) -1 else previous
    }
}
