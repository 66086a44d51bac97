package app.ids2;

import hex.HexWriter;

import java.nio.charset.StandardCharsets;

/**
 * A 64-bit immutable identifier stored as a single unsigned {@code long}.
 *
 * Equality and hash follow directly from the stored value, so {@code Id64.of(x).equals(Id64.of(y))}
 * is {@code x == y}.
 */
public final class Id64 extends AbstractId {

    /** Largest representable id (unsigned). */
    public static final Id64 MAX = new Id64(-1L, "18446744073709551615");

    /**
     * Treated as unsigned in toString, so negative values print as large positive numbers.
     */
    public final long value;

    /** Lazily cached hexadecimal representation. */
    public String hexString;

    /** Lazily cached decimal representation of the unsigned value. */
    public String decimalString;

    public Id64(long value, String decimalString) {
        this.value = value;
        this.decimalString = decimalString;
    }

    /** Factory method. Zero and {@link #MAX} are shortcut to cached instances. */
    public static Id64 of(long value) {
        // ZERO is still null while AbstractId is being initialized.
        if (value == 0L && ZERO != null) return ZERO;
        // Every -1 returns the same MAX instance, which already carries its decimal string.
        if (value == -1L) return MAX;
        // Any other value gets a new instance, so callers must compare with equals, not ==.
        return new Id64(value, null);
    }

    @Override
    public String toHex() {
        String s = hexString;
        if (s == null) {
            byte[] buffer = new byte[32];
            HexWriter.write(value, buffer, 0, 32);
            s = new String(buffer, StandardCharsets.US_ASCII);
            hexString = s;
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Id64)) return false;
        return value == ((Id64) o).value;
    }

    @Override
    public int hashCode() {
        // Folds the high and low words together, consistent with equals.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        String s = decimalString;
        if (s == null) {
            // Unsigned: for example, value -2 prints 18446744073709551614.
            s = Long.toUnsignedString(value);
            decimalString = s;
        }
        return s;
    }
}
