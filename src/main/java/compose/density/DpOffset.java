/*
 * Holds a dp offset as two float bit patterns packed into one long; equality and hashing use the
 * raw long.
 */
package compose.density;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    // x lives in the high 32 bits, y in the low 32 bits
    public static String format(long j) {
        // The int cast keeps only the low 32 bits of the shifted value, so sign extension from >>
        // has no effect. The marker value prints as DpOffset.Unspecified.
        return j != 9205357640488583168L
                ? "(" + Dp.format(Float.intBitsToFloat((int) (j >> 32))) + ", "
                + Dp.format(Float.intBitsToFloat((int) (j & 0xffffffffL))) + ")" : "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DpOffset) && this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
