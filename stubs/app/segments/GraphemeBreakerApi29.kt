// Stand-in for Compose's internal GraphemeClusterSegmentFinderApi29 (lost name
// app.segments.GraphemeBreakerApi29). The paint is kept for the callers' form; the clusters come
// from the same character BreakIterator as GraphemeBreaker.
package app.segments

import android.text.TextPaint

class GraphemeBreakerApi29(text: CharSequence, val textPaint: TextPaint) : GraphemeBreaker(text)
