/*
 * Represents a text selection as one long, with the start in the high 32 bits and the end in the
 * low 32 bits. The static helpers unpack that raw long, so they work without a TextRange instance.
 * The class itself only wraps the long for equality, hashing and printing.
 */
package text.style;

import app.permission.CommonUtils;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRange {
    public static final int zeroIndex = 0;
    /**
     * TextRange(0, 0) packs two zeros, an empty range at the very start.
     */
    public static final long zeroRange = TextRangeKt.TextRange(0, 0);
    /**
     * Equality and hashing use only this value, so two instances with the same start and end are
     * equal.
     */
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long range, long other) {
        return range == other;
    }

    /**
     * True when start equals end, for example a caret with no selection.
     */
    public static final boolean isCollapsed(long range) {
        return ((int) (range >> 32)) == ((int) (4294967295L & range));
    }

    /**
     * For example, start 5 and end 2 give min 2, max 5 and length 3, whatever the direction.
     */
    public static final int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    public static final int getMax(long range) {
        // The shift gives the start, and the mask with 0xFFFFFFFF gives the end; each is cast to
        // int, so the sign of each half is kept.
        int i = (int) (range >> 32);
        int i2 = (int) (range & 4294967295L);
        return i > i2 ? i : i2;
    }

    public static final int getMin(long range) {
        int i = (int) (range >> 32);
        int i2 = (int) (range & 4294967295L);
        return i > i2 ? i2 : i;
    }

    /**
     * True when the start lies after the end, as when selecting backwards; for start 5 and end 2
     * this is true.
     */
    public static final boolean isReversed(long range) {
        return ((int) (range >> 32)) > ((int) (4294967295L & range));
    }

    /**
     * Prints start then end in stored order, so a reversed range shows as TextRange(5, 2); the
     * builder, the end value and ')' go to CommonUtils.appendIntChar, whose result is returned.
     */
    public static String formatRange(long range) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (range >> 32));
        sb.append(", ");
        return CommonUtils.appendIntChar(sb, (int) (range & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatRange(this.packedValue);
    }
}
