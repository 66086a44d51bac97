/*
 * Packs an integer x into the high 32 bits of a long and y into the low 32 bits. Static helpers
 * copy, add, subtract and format these packed values without creating an IntOffset.
 */
package compose.density;

import app.permission.CommonUtils;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 of mask keeps the current x, bit 2 keeps the current y
    public static long copy(int x, int y, int mask, long offset) {
        // y is masked to 32 bits, so a negative y cannot fill the high half. For example, mask 1
        // with offset (3, 4), x 9 and y 7 gives (3, 7).
        return ((mask & 2) != 0 ? (int) (offset & 0xffffffffL) : y) & 0xffffffffL
                | (long) ((mask & 1) != 0 ? (int) (offset >> 32) : x) << 32;
    }

    public static final boolean areEqual(long offset, long other) {
        return offset == other;
    }

    public static final long minus(long offset, long other) {
        // Each half is subtracted as a separate int, so a borrow in y never reaches x and each
        // half wraps on overflow by itself. For example, (5, 1) minus (2, 3) gives (3, -2).
        return (long) ((int) (offset >> 32) - (int) (other >> 32)) << 32
                | (int) (offset & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static final long plus(long offset, long other) {
        // Addition follows the same per-half rule: (1, -1) plus (2, 2) gives (3, 1).
        return (long) ((int) (offset >> 32) + (int) (other >> 32)) << 32
                | (int) (offset & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static String format(long offset) {
        // For example, x 3 and y -2 print as (3, -2).
        return CommonUtils.appendIntChar(new StringBuilder("(").append((int) (offset >> 32)).append(", "), (int) (offset & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IntOffset) && this.packedValue == ((IntOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
