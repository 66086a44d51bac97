/*
 * Pairs text with an optional commonmark SourceSpan locating it in the source, and slices both
 * together.
 */
package content;

import org.commonmark.node.SourceSpan;

public final class AnnotatedText {
    public final CharSequence text;
    public final SourceSpan spanStyle;

    public AnnotatedText(CharSequence charSequence, SourceSpan spanStyle) {
        if (charSequence == null) {
            throw new NullPointerException("content must not be null");
        }
        this.text = charSequence;
        this.spanStyle = spanStyle;
    }

    /**
     * Cuts text from start up to end and moves the span's column right by start on the same line;
     * a span at column 4 sliced with (2, 5) gives column 6, length 3.
     */
    public final AnnotatedText slice(int start, int end) {
        CharSequence subText = this.text.subSequence(start, end);
        SourceSpan spanStyle = this.spanStyle;
        SourceSpan slicedSpan = null;
        if (spanStyle != null) {
            int shiftedStart = spanStyle.getColumnIndex() + start;
            int length = end - start;
            // An empty slice gets no span instead of a zero-length one.
            if (length != 0) {
                slicedSpan = SourceSpan.of(spanStyle.getLineIndex(), shiftedStart, length);
            }
        }
        return new AnnotatedText(subText, slicedSpan);
    }
}
