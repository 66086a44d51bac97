package app.text.layout;

public abstract class FloatPacking {

    /** Both packed halves set to NaN. */
    public static final long NAN_PAIR = packFloats(Float.NaN, Float.NaN);
    public static final int zeroInt = 0;

    /** Packs the raw bits of two floats into one long, the first in the high half. */
    public static long packFloats(final float first, final float second) {
        // The mask stops the second value's sign extension from overwriting the high half; a
        // negative second float would otherwise set all upper 32 bits.
        return (long) Float.floatToRawIntBits(first) << 32
                | ((long) Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

}
