/*
 * Immutable value holding a length and an offset, with equality, hashing and text based on both
 * fields.
 */
package brimetix;

import app.permission.CommonUtils;

public final class HighLight {

    public final int length;
    public final int offset;

    public HighLight(int length, int offset) {
        this.length = length;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighLight)) {
            return false;
        }
        HighLight highlight = (HighLight) obj;
        // Both fields must match; the order of arguments to the constructor matters, since length
        // comes first.
        return this.length == highlight.length && this.offset == highlight.offset;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the length plus the offset, so length 2 and offset 3 give 65.
        return Integer.hashCode(this.offset) + (Integer.hashCode(this.length) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HighLight(length=");
        sb.append(this.length);
        sb.append(", offset=");
        // The builder already holds the length, so the offset is added last.
        return CommonUtils.appendIntAndString(this.offset, ")", sb);
    }
}
