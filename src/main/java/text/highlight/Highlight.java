/*
 * Immutable value that pairs a highlight length with its offset; two instances are equal exactly
 * when both numbers match.
 */
package text.highlight;

import app.mapper.DomainModel;

public final class Highlight implements DomainModel {
    public final int length;
    public final int offset;

    public Highlight(final int length, final int offset) {
        this.length = length;
        this.offset = offset;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Highlight)) return false;

        if (length != ((Highlight) o).length) return false;
        return offset == ((Highlight) o).offset;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so length 2 and offset 5 hash to 31*2+5 = 67.
        // Equal objects share a hash, as equals requires.
        int result = Integer.hashCode(length);
        result = 31 * result + Integer.hashCode(offset);
        return result;
    }

    @Override
    public String toString() {
        return "Highlight(length=" + length + ", offset=" + offset + ")";
    }
}
