// Stand-in for Compose's internal androidx.compose.ui.text.android.LayoutHelper (lost name
// app.bidi.CharMap): paragraph lookup and bidi analysis over a platform Layout. Only the members
// the callers use.
package app.bidi

import android.text.Layout
import java.text.Bidi

class CharMap(val layout: Layout) {
    // End offsets (exclusive, after the line feed) of each paragraph.
    private val paragraphEnds: IntArray = run {
        val text = layout.text
        val ends = ArrayList<Int>()
        var index = 0
        while (index < text.length) {
            val lineFeed = text.indexOf('\n', index)
            index = if (lineFeed < 0) text.length else lineFeed + 1
            ends.add(index)
        }
        if (ends.isEmpty()) ends.add(0)
        ends.toIntArray()
    }

    /** The paragraph holding offset; with upstream, an offset at a paragraph end stays in it. */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        for (i in paragraphEnds.indices) {
            val end = paragraphEnds[i]
            if (offset < end || (upstream && offset == end)) return i
        }
        return paragraphEnds.lastIndex
    }

    fun getParagraphStart(paragraphIndex: Int): Int =
        if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]

    /** Bidi of the paragraph, or null when it is left-to-right only. */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val start = getParagraphStart(paragraphIndex)
        val end = paragraphEnds[paragraphIndex]
        if (start >= end) return null
        val chars = layout.text.subSequence(start, end).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) return null
        return Bidi(chars, 0, null, 0, chars.size, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
    }
}
