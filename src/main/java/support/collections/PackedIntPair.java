/*
 * Value type that compares and hashes by its single packed long; the constructor takes that long
 * as it is.
 */
package support.collections;

import app.permission.CommonUtils;

/**
 * Represents a pair of two {@code int}s in a single {@code long}.
 */
public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    /**
     * Puts first in the high 32 bits and masks second to the low 32 so its sign does not spread:
     * pack(1, -1) gives 0x00000001FFFFFFFF.
     */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }



    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair)
            return this.packed == ((PackedIntPair) other).packed;
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(packed);
    }


    /**
     * Recovers first with a shift and a cast, and second with a mask and a cast, so that value
     * prints as (1, -1).
     */
    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder().append("(").append((int) (packed >> 32)).append(", "), (int) (packed & 0xFFFFFFFFL), ')');
    }
}
