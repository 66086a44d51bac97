/*
 * Holds a dp width and height as float bits packed into one long. getWidth and getHeight unpack
 * the two halves, and format prints them as width x height.
 */
package compose.density;

public final class DpSize {
    public final long packedValue;

    public DpSize(long j) {
        this.packedValue = j;
    }

    public static final float getHeight(long j) {
        // The low 32 bits are read back as the raw bits of the height float, so a NaN height
        // prints as Dp.Unspecified within the pair.
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static String format(long j) {
        // For example, width 4.0 and height 2.0 print as 4.0.dp x 2.0.dp.
        return j != 9205357640488583168L ? Dp.format(getWidth(j)) + " x " + Dp.format(getHeight(j)) : "DpSize.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DpSize) && this.packedValue == ((DpSize) other).packedValue;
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
