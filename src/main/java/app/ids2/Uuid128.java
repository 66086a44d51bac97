package app.ids2;

import hex.HexWriter;

import java.nio.charset.StandardCharsets;

/**
 * A 128-bit immutable identifier stored as two 64-bit halves.
 */
public final class Uuid128 extends AbstractId {
    /** Most significant 64 bits. */
    public final long high;

    /** Least significant 64 bits, unsigned. */
    public final long low;

    /** Lazily cached hexadecimal representation. */
    public String hexString;

    /** Lazily cached decimal representation of the low half as an unsigned 64-bit number. */
    public String decimalString;

    public Uuid128(long high, long low) {
        this.high = high;
        this.low = low;
        this.hexString = null;
    }

    @Override
    public String toHex() {
        String s = hexString;
        if (s == null) {
            // Each half takes 16 characters: high fills 0..15 and low fills 16..31, giving 32
            // ASCII characters in total.
            byte[] buffer = new byte[32];
            HexWriter.write(high, buffer, 0, 16);
            HexWriter.write(low, buffer, 16, 16);
            s = new String(buffer, StandardCharsets.US_ASCII);
            // Racing threads may each compute the string, but they produce equal values, so the
            // last write is harmless.
            hexString = s;
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Uuid128)) return false;
        Uuid128 other = (Uuid128) o;
        // Equality uses both halves, not the cached strings.
        return high == other.high && low == other.low;
    }

    @Override
    public int hashCode() {
        // Folds all four 32-bit words together, consistent with equals.
        return (int) (high ^ (high >>> 32) ^ low ^ (low >>> 32));
    }

    @Override
    public String toString() {
        String s = decimalString;
        if (s == null) {
            // Only the low half is printed. Two ids that differ only in high therefore print the
            // same, e.g. low = -1 prints "18446744073709551615".
            s = Long.toUnsignedString(low);
            decimalString = s;
        }
        return s;
    }
}
