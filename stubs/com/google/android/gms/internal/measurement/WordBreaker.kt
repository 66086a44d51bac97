// Stand-in for Compose's internal WordSegmentFinder under the lost name
// com.google.android.gms.internal.measurement.WordBreaker: word segments from a word BreakIterator.
package com.google.android.gms.internal.measurement

import app.segments.Breaker
import java.text.BreakIterator

class WordBreaker(text: CharSequence, private val kind: Int, private val iterator: BreakIterator) : Breaker {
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
