// Stand-in for Compose's internal androidx.compose.ui.text.android.TextLayout (lost name
// app.textlayout.LayoutInfo; internal in ui-text 1.7, so not callable): a platform Layout with its
// paint. Only the members the callers use.
package app.textlayout

import android.text.Layout
import android.text.TextPaint
import java.text.BreakIterator

class LayoutInfo(val layout: Layout, val textPaint: TextPaint) {
    val lineCount: Int get() = layout.lineCount

    fun getLineEnd(lineIndex: Int): Int = layout.getLineEnd(lineIndex)

    fun getLineTop(lineIndex: Int): Float = layout.getLineTop(lineIndex).toFloat()

    fun getLineBottom(lineIndex: Int): Float = layout.getLineBottom(lineIndex).toFloat()

    /** A word break iterator over the layout's text. */
    fun wordIterator(): BreakIterator =
        BreakIterator.getWordInstance().also { it.setText(layout.text.toString()) }
}
